/*
 * Deserializes one moment feed tab from JSON, mapping snake_case keys onto fields; tabId is meant
 * to match one of the companion constants, which list the known tab kinds from follow through
 * media.
 */
package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MomentTabInfo(
    @SerializedName("tab_id")
    val tabId: Int,
    @SerializedName("tab_name")
    var tabTitle: String,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("default")
    val default: Int = 0,
    @SerializedName("nearby_code")
    var nearbyCode: String? = null
) : Serializable {

    companion object {
        //关注
        const val TAB_FOLLOW = 1

        //推荐
        const val TAB_RECOMMEND = 2

        //我的
        const val TAB_MY = 3

        //附近的
        const val TAB_NEARBY = 4

        //挑剔的
        const val TAB_PICKY = 5

        //音视频
        const val TAB_MEDIA = 6
    }
}
