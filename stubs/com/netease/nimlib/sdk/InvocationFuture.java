// Stand-in for NetEase IM SDK (nimlib): the pending result of a request; the in-process IM
// completes every request at once, so the callback runs when it is set.
package com.netease.nimlib.sdk;

public final class InvocationFuture<T> {
    private final T result;
    private final int failCode;

    InvocationFuture(T result) {
        this(result, 0);
    }

    /** A request the IM refused with failCode (0: it succeeded). */
    InvocationFuture(T result, int failCode) {
        this.result = result;
        this.failCode = failCode;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (failCode != 0) {
            callback.onFailed(failCode);
        } else {
            callback.onSuccess(result);
        }
    }
}
