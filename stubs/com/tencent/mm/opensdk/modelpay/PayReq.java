// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which needs the WeChat app and its
// servers: WeChat is never installed here, so no request is sent and no answer ever comes back.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String signType;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
