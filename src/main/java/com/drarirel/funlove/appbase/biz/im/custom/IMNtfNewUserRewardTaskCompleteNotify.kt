package com.drarirel.funlove.appbase.biz.im.custom

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A finished new-user reward task, as the server sends it (in a notification or a result's
 * reward detail). showClose 0 hides the dialog's close button.
 */
data class IMNtfNewUserRewardTaskCompleteNotify(
    @SerializedName("main_title")
    val mainTitle: String = "",
    @SerializedName("task_title")
    val taskTitle: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("unit_text")
    val unitText: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("more")
    val more: String = "",
    @SerializedName("more_jump_url")
    val moreJumpUrl: String = "",
    @SerializedName("show_close")
    val showClose: Int = 1
) : Serializable

/** The same reward notice under the name the gain reward dialog reads it by. */
typealias IMNtfGainRewardNotify = IMNtfNewUserRewardTaskCompleteNotify
