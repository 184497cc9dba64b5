/*
 * Holds beauty template settings that Gson reads from snake_case JSON keys, plus a guide URL; it
 * is Serializable so instances can be written with Java serialization.
 */
package com.drarirel.funlove.appbase.biz.beauty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The templates are typed Any, so they take any JSON shape; a missing key keeps the empty-string
 * default.
 */
data class TeBeautyData(
    @SerializedName("mei_yan_template")
    val meiYanTemplate: Any = "",

    @SerializedName("mei_zhuang_template")
    val meiZhuangTemplate: Any = "",

    @SerializedName("filter_template")
    val filterTemplate: Any = "",

    @SerializedName("guide_url")
    val guideUrl: String = "",
) : Serializable
