// Stand-in for NetEase IM SDK (nimlib): the pending result of a request; the in-process IM
// completes every request at once, so the callback runs when it is set.
package com.netease.nimlib.sdk;

public final class InvocationFuture<T> {
    private final T result;

    InvocationFuture(T result) {
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
