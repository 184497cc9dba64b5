package com.drarirel.funlove.call.api.pojo

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import java.io.Serializable

/**
 * What a screen hands the call service to start a call: where it starts from, the user to call,
 * the call type (audio or video), the kind of call offer (0 normal, 3 recommended user dialog,
 * 7 video zone) and the discount it uses; the later values describe answering a call.
 */
data class CreateOrAnswerCallParam(
    val from: String,
    val targetUid: Long,
    val targetImAccId: String?,
    val targetInfo: UserInfo?,
    val callType: Int,
    val callSource: Int,
    val discountType: Int,
    val isAnswer: Boolean = false,
    val autoAnswer: Boolean = false,
    val fromFloat: Boolean = false,
    val requestId: String? = null,
    val inviteTime: Long = 0L,
) : Serializable
