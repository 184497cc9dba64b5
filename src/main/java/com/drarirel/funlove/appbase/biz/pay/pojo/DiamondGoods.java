package com.drarirel.funlove.appbase.biz.pay.pojo;

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kvo.KvoModel;

/**
 * One diamond goods of the purchase list. goodsId is the product id of the unified order;
 * isFirstRecharge is sent along with it. Fees are in fen. The selection is observable
 * (kvo_select), so the goods cells repaint when another goods is picked.
 */
public final class DiamondGoods extends KvoModel {

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("is_first_recharge")
    private int isFirstRecharge;

    @SerializedName("units")
    private int units;

    @SerializedName("fee")
    private int fee;

    @SerializedName("original_fee")
    private int originalFee;

    @SerializedName("is_discount")
    private boolean isDiscount;

    /** Seconds left of the discount; the goods adapter counts it down. */
    @SerializedName("countdown")
    private long countdown;

    @SerializedName("addition")
    private String addition;

    @SerializedName("tag")
    private String tag;

    @SerializedName("video_call_page_tag")
    private String videoCallPageTag;

    @SerializedName("is_default")
    private int isDefault;

    @SerializedName("reward_title")
    private String rewardTitle;

    @SerializedName("reward_list")
    private List<FirstRechargeReward> rewardList;

    private transient boolean isFastPay;

    @KvoFieldAnnotation(name = "kvo_select")
    private transient boolean selected;

    public DiamondGoods() {
    }

    /** Goods known only by their id, as the VIP packages hand them to the purchase flow. */
    public DiamondGoods(String goodsId, int isFirstRecharge) {
        this.goodsId = goodsId;
        this.isFirstRecharge = isFirstRecharge;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final int isFirstRecharge() {
        return this.isFirstRecharge;
    }

    public final int getUnits() {
        return this.units;
    }

    public final int getFee() {
        return this.fee;
    }

    public final int getOriginalFee() {
        return this.originalFee;
    }

    public final boolean isDiscount() {
        return this.isDiscount;
    }

    public final long getCountdown() {
        return this.countdown;
    }

    public final void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public final String getAddition() {
        return this.addition;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getVideoCallPageTag() {
        return this.videoCallPageTag;
    }

    public final int isDefault() {
        return this.isDefault;
    }

    public final String getRewardTitle() {
        return this.rewardTitle;
    }

    /** Never null: a reply without rewards gives an empty list. */
    public final List<FirstRechargeReward> getRewardList() {
        return this.rewardList != null ? this.rewardList : new ArrayList<>();
    }

    public final boolean isFastPay() {
        return this.isFastPay;
    }

    public final void setFastPay(boolean fastPay) {
        this.isFastPay = fastPay;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void updateSelect(boolean selected) {
        setValue("kvo_select", selected);
    }

    public String toString() {
        return "DiamondGoods(goodsId=" + this.goodsId + ", isFirstRecharge=" + this.isFirstRecharge + ", units=" + this.units + ", fee=" + this.fee + ")";
    }
}
