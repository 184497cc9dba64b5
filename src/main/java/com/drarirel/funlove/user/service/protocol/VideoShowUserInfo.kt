/*
 * Extends UserInfo with button, proxy and call-button fields marked transient, so neither Gson nor
 * Java serialization reads or writes them, plus action and toast fields mapped from JSON.
 */
package com.drarirel.funlove.user.service.protocol

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import com.google.gson.annotations.SerializedName

data class VideoShowUserInfo(
        @Transient
        var buttonInfo: VideoCallButtonInfo? = null,
        @Transient
        var proxyUrl:String?,
        @Transient
        var showCallButton:Boolean = false,
        @SerializedName("action")
        var action:Int = 2,
        @SerializedName("no_action_toast")
        var noActionToast:String? = ""
) : UserInfo(){

    /**
     * Compares the safe sizes inherited from UserInfo; equal width and height count as not
     * vertical.
     */
    fun isVerticalVideoShow():Boolean = videoShowSafeWidth < videoShowSafeHeight
}
