package com.drarirel.funlove.appbase.biz.im.custom

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.google.gson.annotations.SerializedName

/** The server's notice that a call is about to end for want of diamonds, with the goods offered to top up. */
class IMNtfCallFinishRemind {
    @SerializedName("cname")
    var cname: String = ""

    @SerializedName("diamonds_goods_list")
    var diamondsGoodsList: List<DiamondGoods>? = null
}
