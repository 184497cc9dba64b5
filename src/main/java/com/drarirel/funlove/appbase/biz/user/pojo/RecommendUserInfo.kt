/*
 * Holds one recommended-user entry parsed from JSON by Gson, adding pricing, action, display
 * fields and a nested list of further entries to UserInfo. A non-serialized video-call-free flag
 * is changed through setValue under its KVO name.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName

data class RecommendUserInfo(
    @SerializedName("video_price_text")
    var videoPriceText: String? = "",
    @SerializedName("action")
    var action: Int = ACTION_CHAT,
    @SerializedName("no_action_toast")
    var noActionToast: String? = "",
    @SerializedName("list")
    var list: List<RecommendUserInfo>? = null,
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("is_show_video")
    val showVideoShow: Int? = 0,
):
    UserInfo() {

    /**
     * Only a value of exactly 1 gives true, so null, 0 or 2 all give false.
     */
    val isVideoShow: Boolean
        get() = showVideoShow != null && showVideoShow == 1

    /**
     * It is marked transient, so Gson leaves it out, and it is bound to the KVO name used by
     * updateVideoCallFree.
     */
    @Transient
    @KvoFieldAnnotation(name = KVO_VIDEO_CALL_FREE)
    var videoCallFree: Boolean = false

    /**
     * The change goes through setValue keyed by KVO_VIDEO_CALL_FREE, the same name annotated on
     * videoCallFree, rather than by assigning the field directly.
     */
    fun updateVideoCallFree(free: Boolean) {
        this.setValue(KVO_VIDEO_CALL_FREE, free)
    }

    companion object {
        const val KVO_VIDEO_CALL_FREE = "kvo_video_call_free"
        const val KVO_CAN_PRIVATE_CHAT = "kvo_can_private_chat"

        /**
         * The action codes run from 0 to 3, and action defaults to ACTION_CHAT.
         */
        const val ACTION_NONE = 0
        const val ACTION_CHAT = 1

        const val ACTION_USER_INFO = 2
        const val ACTION_VIDEO_CALL = 3

    }
}
