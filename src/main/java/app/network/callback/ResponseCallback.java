package app.network.callback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * 网络响应回调接口，用于监听网络请求的成功和失败结果。
 */
public interface ResponseCallback<T> {

    /**
     * 请求成功回调
     *
     * @param dataFrom 数据来源
     * @param data     请求返回的数据实体
     */
    void onSuccess(DataFrom dataFrom, T data);

    /**
     * 请求失败回调
     *
     * @param dataFrom 数据来源
     * @param error    错误信息
     */
    void onFail(DataFrom dataFrom, HttpErrorRsp error);
}
