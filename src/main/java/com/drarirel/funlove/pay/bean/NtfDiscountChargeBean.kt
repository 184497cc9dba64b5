/*
 * Holds a discount-recharge notification with prices, diamond count, goods id and display timing.
 * Each property maps to the JSON key named in its SerializedName annotation, and the companion
 * fromJson builds an instance from a JSON string. Among the properties, only goodsId is nullable,
 * and showFloatTime has a constructor default of 30 rather than zero.
 */
package com.drarirel.funlove.pay.bean

import java.io.Serializable
import json.JsonHelper
import com.google.gson.annotations.SerializedName

/**
 * 折扣充值通知
 */
data class NtfDiscountChargeBean(
    @SerializedName("activity_title")
    var activityTitle: String = "",
    @SerializedName("button")
    var button: String = "",
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("diamod_num")
    var diamondNum: Int = 0,
    @SerializedName("discount_price")
    var discountPrice: Float = 0f,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("jump_url")
    var jumpUrl: String = "",
    @SerializedName("original_price")
    var originalPrice: Float = 0f,
    @SerializedName("subtitle")
    var subtitle: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("expire_time")
    var expireTime: Long = 0,
    @SerializedName("countdown")
    var countdown: Long = 0,
    @SerializedName("goods_id")
    var goodsId: String? = "",
    @SerializedName("show_float_time")
    var showFloatTime: Int = 30,
    @SerializedName("chat_icon")
    var chatIcon: String = "",
) : Serializable {

    companion object {
        /**
         * Passes all parsing to JsonHelper.parse, with this class as the target type.
         */
        fun fromJson(json: String): NtfDiscountChargeBean {
            return JsonHelper.parse(json, NtfDiscountChargeBean::class.java)
        }
    }

}
