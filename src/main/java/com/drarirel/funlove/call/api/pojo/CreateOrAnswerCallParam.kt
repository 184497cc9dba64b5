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
) : Serializable {
    /**
     * The form with left-out arguments that Java callers use: bit 8 of mask leaves out targetInfo
     * (null), bits 128 to 2048 the answering values (false, null, 0); the other values are given.
     */
    constructor(
        from: String, targetUid: Long, targetImAccId: String?, targetInfo: UserInfo?, callType: Int, callSource: Int,
        discountType: Int, isAnswer: Boolean, autoAnswer: Boolean, fromFloat: Boolean, requestId: String?,
        inviteTime: Long, mask: Int, marker: Any?
    ) : this(
        from, targetUid, targetImAccId, if (mask and 8 != 0) null else targetInfo, callType, callSource, discountType,
        mask and 128 == 0 && isAnswer, mask and 256 == 0 && autoAnswer, mask and 512 == 0 && fromFloat,
        if (mask and 1024 != 0) null else requestId, if (mask and 2048 != 0) 0L else inviteTime,
    )
}
