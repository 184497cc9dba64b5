/*
 * Implements both ResponseCallback methods as no-ops, so a subclass overrides only the outcome it
 * needs, and an instance on its own ignores every result.
 */
package app.network.callback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

/**
 * 简单的响应回调实现类，用于减少空白实现代码。
 * <p>
 * 为两个回调方法提供空实现。
 *
 */
public class SimpleResponseCallback<T> implements ResponseCallback<T> {

    @Override
    public void onSuccess(DataFrom dataFrom, T data) {

    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp error) {

    }

}
