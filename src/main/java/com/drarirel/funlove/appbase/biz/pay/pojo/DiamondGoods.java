package com.drarirel.funlove.appbase.biz.pay.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One diamond goods of the purchase list. goodsId is the product id of the unified order;
 * isFirstRecharge is sent along with it.
 */
public final class DiamondGoods {

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("is_first_recharge")
    private int isFirstRecharge;

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final int getIsFirstRecharge() {
        return this.isFirstRecharge;
    }

    public String toString() {
        return "DiamondGoods(goodsId=" + this.goodsId + ", isFirstRecharge=" + this.isFirstRecharge + ")";
    }
}
