package brilebex;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.vip.protocol.VipPackagesResp;

import pay.PayApi;

import qu.Intrinsics;

/**
 * Request for VIP packages; from is passed unchanged to getVipPackages.
 */
public final class VipPackagesRequest extends ApiServiceFactory<VipPackagesResp> {
    public final String from;

    public VipPackagesRequest(String from) {
        // from is checked before it is stored.
        Intrinsics.f(from, "from");
        this.from = from;
    }

    @Override
    public kw.b_2<HttpResponse<VipPackagesResp>> createRequest() {
        return ((PayApi) getService(PayApi.class)).getVipPackages(this.from);
    }
}
