// Stand-in for NetEase IM SDK (nimlib): hands out the in-process IM services (InProcessIm).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

public final class NIMClient {
    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class || service == MsgServiceObserve.class) {
            return (T) InProcessIm.INSTANCE;
        }
        throw new IllegalArgumentException("no IM service " + service.getName());
    }
}
