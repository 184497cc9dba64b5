package com.drarirel.funlove.home.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tab of the recommend page as the server lists it: its code (the tab id), title and the
 * view type of its list items.
 */
data class RecommendTabInfo(
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("nearby_code") var nearbyCode: String? = null,
    @SerializedName("is_default") val defaultFlag: Int = 0,
    @SerializedName("banner_position") val bannerPosition: Int = -1,
    @SerializedName("show_discount_tips") val discountTipsFlag: Int = 0,
) : Serializable {
    val tabId: String?
        get() = code

    var tabName: String?
        get() = title
        set(value) {
            title = value
        }

    val viewType: Int
        get() = type

    val isDefault: Boolean
        get() = defaultFlag == 1

    val isJoinDiscountTipsVisible: Boolean
        get() = discountTipsFlag == 1
}
