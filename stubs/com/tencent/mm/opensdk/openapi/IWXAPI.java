// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app and its
// servers: WeChat is never installed here, so no request is sent and no answer ever comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
