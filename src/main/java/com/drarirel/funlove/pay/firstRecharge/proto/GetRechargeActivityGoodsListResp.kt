package com.drarirel.funlove.pay.firstRecharge.proto

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getRechargeActivity: the first-recharge goods. */
class GetRechargeActivityGoodsListResp(
    @SerializedName("list")
    val list: List<DiamondGoods>? = null,
)
