package com.drarirel.funlove.pay.api.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a unified pay order: data carries what the pay client needs, ext what the app shows
 * after paying. Either may be missing from the JSON and then stays null.
 */
public final class PayUnifiedRespV2 {

    @SerializedName("data")
    private PayUnifiedRespV2Data data;

    @SerializedName("ext")
    private PayUnifiedRespV2Ext ext;

    public final PayUnifiedRespV2Data getData() {
        return this.data;
    }

    public final PayUnifiedRespV2Ext getExt() {
        return this.ext;
    }

    public String toString() {
        return "PayUnifiedRespV2(data=" + this.data + ", ext=" + this.ext + ")";
    }
}
