package app.network.callback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpResponse;

/**
 * 网络请求响应回调基类，回调中带有完整的响应对象。
 */
public abstract class HttpResponseCallback<T> implements ResponseCallback<T> {

    /**
     * 请求成功回调
     *
     * @param dataFrom 数据来源
     * @param rsp      请求响应对象
     * @param data     请求返回的数据对象
     */
    public abstract void onResponse(DataFrom dataFrom, HttpResponse<T> rsp, T data);

    /**
     * Left empty so subclasses need only implement onResponse and onFail; a plain onSuccess call
     * does nothing.
     */
    @Override
    public void onSuccess(DataFrom dataFrom, T data) {
        // 不需要实现
    }
}
