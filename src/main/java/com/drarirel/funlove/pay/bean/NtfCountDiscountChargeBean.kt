/*
 * Holds a countdown discount-recharge notification: a serializable data class whose properties map
 * to the JSON keys named in their SerializedName annotations, built from a JSON string through the
 * companion fromJson.
 */
package com.drarirel.funlove.pay.bean

import java.io.Serializable
import json.JsonHelper
import com.google.gson.annotations.SerializedName

/**
 * 倒计时折扣充值通知
 */
data class NtfCountDiscountChargeBean(
    @SerializedName("button")
    var button: String = "",
    @SerializedName("expire_time")
    var expireTime: Long = 0,
    @SerializedName("jump_url")
    var jumpUrl: String = "",
    @SerializedName("subtitle")
    var subtitle: String = "",
    @SerializedName("title")
    var title: String = "",
    //显示时长：秒
    @SerializedName("display_duration_in_seconds")
    var displayDurationInSeconds: Long = 0
) : Serializable {

    companion object {
        /**
         * Passes the whole string to JsonHelper.parse with this class as the target type.
         */
        fun fromJson(json: String): NtfCountDiscountChargeBean {
            return JsonHelper.parse(json, NtfCountDiscountChargeBean::class.java)
        }
    }
}
