package com.drarirel.funlove.pay.api.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The order part of a unified pay reply: the trade number, the Alipay order string (body), the
 * WeChat pay request fields and the Sand pay order.
 */
public final class PayUnifiedRespV2Data {

    @SerializedName("tradeNo")
    private String tradeNo;

    @SerializedName("body")
    private String body;

    @SerializedName("appId")
    private String appId;

    @SerializedName("prepayId")
    private String prepayId;

    @SerializedName("nonceStr")
    private String nonceStr;

    @SerializedName("paySign")
    private String paySign;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("package")
    private String packageValue;

    @SerializedName("signType")
    private String signType;

    @SerializedName("sandPayOrderJson")
    private SandPayOrder sandPayOrderJson;

    public final String getTradeNo() {
        return this.tradeNo;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPaySign() {
        return this.paySign;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getSignType() {
        return this.signType;
    }

    public final SandPayOrder getSandPayOrderJson() {
        return this.sandPayOrderJson;
    }

    /** The Sand pay cashier's order: sent on as JSON, its product code checked against the answer. */
    public static final class SandPayOrder {
        @SerializedName("product_code")
        public String product_code;
    }

    public String toString() {
        return "PayUnifiedRespV2Data(tradeNo=" + this.tradeNo + ")";
    }
}
