package com.drarirel.funlove.pay.api;

import com.google.gson.annotations.SerializedName;

/**
 * One pay channel of the channel list. channelId is sent with the unified order; channelType (1
 * WeChat, 2 Alipay, 7 mini program, 8 Sand pay) picks the pay client, and ext.payChannel may name
 * the same types. title, icon and activityTips make its row in the channel chooser.
 */
public final class PayChannelInfo {

    @SerializedName("channel_id")
    private int channelId;

    @SerializedName("channel_type")
    private int channelType;

    @SerializedName("ext")
    private Ext ext;

    @SerializedName("name")
    private String title;

    @SerializedName("icon")
    private String icon;

    @SerializedName("activity_tips")
    private String activityTips;

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getChannelType() {
        return this.channelType;
    }

    public final Ext getExt() {
        return this.ext;
    }

    public final String getTitle() {
        return this.title != null ? this.title : "";
    }

    public final String getIcon() {
        return this.icon != null ? this.icon : "";
    }

    public final String getActivityTips() {
        return this.activityTips;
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
