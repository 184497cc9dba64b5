/*
 * Carries one recharge order from the caller to PayApi.createUnifiedOrder. All fields are final
 * and set once in the constructor; createObservable only reorders them into the API's argument
 * order.
 */
package payment;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;

import pay.PayApi;

/**
 * Calls PayApi.createUnifiedOrder. The constructor takes channelId before goodsId; the call sends
 * them in the API's order.
 */
public final class PayUnifiedRequest extends ApiServiceFactory<PayUnifiedRespV2> {
    public final long uid;
    public final int channelId;
    public final String goodsId;
    /**
     * This is an int flag, passed through unchanged; this class gives its values no meaning.
     */
    public final int isFirstRecharge;
    public final String from;
    public final String targetImId;
    public final String cName;

    public PayUnifiedRequest(long uid, int channelId, String goodsId, int isFirstRecharge, String from, String targetImId, String cName) {
        this.uid = uid;
        this.channelId = channelId;
        this.goodsId = goodsId;
        this.isFirstRecharge = isFirstRecharge;
        this.from = from;
        this.targetImId = targetImId;
        this.cName = cName;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<PayUnifiedRespV2>> createObservable() {
        // goodsId goes second and channelId third here, the reverse of the constructor. Passing
        // them in constructor order would put the channel id where the goods id belongs.
        return ((PayApi) getService(PayApi.class)).createUnifiedOrder(this.uid, this.goodsId, this.channelId, this.isFirstRecharge, this.from, this.targetImId, this.cName);
    }
}
