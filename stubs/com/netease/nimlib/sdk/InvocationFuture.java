// Stand-in for NetEase IM SDK (nimlib): the pending result of a request; the in-process IM
// completes every request at once, and the callback runs afterwards on the caller's looper, as the
// SDK answers (at once on a thread without one).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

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
        Runnable answer = () -> {
            if (failCode != 0) {
                callback.onFailed(failCode);
            } else {
                callback.onSuccess(result);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper == null) {
            answer.run();
        } else {
            new Handler(looper).post(answer);
        }
    }
}
