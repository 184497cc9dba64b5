/*
 * Builds the network call that fetches VIP packages, sending the stored from string to the PayApi
 * service's getVipPackages each time createRequest runs.
 */
package brilebex;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.vip.protocol.VipPackagesResp;

import pay.PayApi;

import kotlin.jvm.internal.Intrinsics;

public final class VipPackagesRequest extends ApiServiceFactory<VipPackagesResp> {
    public final String from;

    public VipPackagesRequest(String from) {
        // A null from fails here with an exception, so no request object can exist without a value
        // to send.
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    @Override
    public retrofit2.Call<HttpResponse<VipPackagesResp>> createRequest() {
        return ((PayApi) getService(PayApi.class)).getVipPackages(this.from);
    }
}
