package com.drarirel.funlove.appbase.biz.pay.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One reward given with a first-recharge goods: its icon, name, count and tag.
 */
public final class FirstRechargeReward {

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    @SerializedName("num")
    private int num;

    @SerializedName("tag")
    private String tag;

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNum() {
        return this.num;
    }

    public final String getTag() {
        return this.tag;
    }
}
