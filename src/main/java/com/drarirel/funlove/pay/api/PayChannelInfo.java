package com.drarirel.funlove.pay.api;

import com.google.gson.annotations.SerializedName;

/**
 * One pay channel of the channel list. channelId is sent with the unified order; channelType (1
 * WeChat, 7 mini program) picks the pay client, and ext.payChannel may name the same types.
 */
public final class PayChannelInfo {

    @SerializedName("channel_id")
    private int channelId;

    @SerializedName("channel_type")
    private int channelType;

    @SerializedName("ext")
    private Ext ext;

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getChannelType() {
        return this.channelType;
    }

    public final Ext getExt() {
        return this.ext;
    }

    public String toString() {
        return "PayChannelInfo(channelId=" + this.channelId + ", channelType=" + this.channelType + ", ext=" + this.ext + ")";
    }

    public static final class Ext {

        @SerializedName("pay_channel")
        private int payChannel;

        public final int getPayChannel() {
            return this.payChannel;
        }

        public String toString() {
            return "Ext(payChannel=" + this.payChannel + ")";
        }
    }
}
