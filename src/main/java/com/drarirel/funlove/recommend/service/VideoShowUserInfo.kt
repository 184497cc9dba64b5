/*
 * Extends UserInfo with call-button display state that transient fields keep out of Gson and Java
 * serialization, plus the serialized "action" and "no_action_toast" values.
 */
package com.drarirel.funlove.recommend.service

import com.google.gson.annotations.SerializedName
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo

/**
 * VideoShow主播信息
 *
 */
data class VideoShowUserInfo(
    @field:Transient
    var buttonInfo: VideoCallButtonInfo? = null,

    @field:Transient
    var proxyUrl: String?,

    /**
     * 是否需要展示通话按钮
     */
    @field:Transient
    var showCallButton: Boolean = false,

    @SerializedName("action")
    var action: Int = 2,

    @SerializedName("no_action_toast")
    var noActionToast: String? = "",
    ): UserInfo() {


    fun isVerticalVideoShow(): Boolean {
        // Strictly less means equal width and height count as not vertical.
        return this.videoShowSafeWidth < this.videoShowSafeHeight
    }
}
