package com.drarirel.funlove.pay.api.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * What the app shows after a paid order: the success message, the given and total diamonds, and
 * whether a call may go on (canContinueCall, passed on to ThirdPartyPayResult).
 */
public final class PayUnifiedRespV2Ext {

    @SerializedName("successMessage")
    private String successMessage;

    @SerializedName("giveDiamond")
    private float giveDiamond;

    @SerializedName("totalDiamond")
    private float totalDiamond;

    @SerializedName("canContinueCall")
    private int canContinueCall;

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final float getGiveDiamond() {
        return this.giveDiamond;
    }

    public final float getTotalDiamond() {
        return this.totalDiamond;
    }

    public final int getCanContinueCall() {
        return this.canContinueCall;
    }

    public String toString() {
        return "PayUnifiedRespV2Ext(successMessage=" + this.successMessage + ", giveDiamond=" + this.giveDiamond + ", totalDiamond=" + this.totalDiamond + ", canContinueCall=" + this.canContinueCall + ")";
    }
}
