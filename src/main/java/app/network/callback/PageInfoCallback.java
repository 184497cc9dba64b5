package app.network.callback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.PageInfo;

/**
 * 分页数据请求回调基类。
 * 在基础的网络响应回调上增加了带分页信息的回调。
 */
public abstract class PageInfoCallback<T> implements ResponseCallback<T> {

    /**
     * 分页数据加载成功回调
     *
     * @param dataFrom 数据来源
     * @param data     请求返回的数据对象
     * @param pageInfo 分页信息
     */
    public abstract void onPageSuccess(DataFrom dataFrom, T data, PageInfo pageInfo);

    /**
     * Left empty so subclasses need only implement onPageSuccess and onFail; a plain onSuccess
     * call does nothing.
     */
    @Override
    public void onSuccess(DataFrom dataFrom, T data) {
        // 不需要实现
    }
}
