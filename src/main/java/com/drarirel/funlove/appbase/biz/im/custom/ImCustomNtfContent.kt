package com.drarirel.funlove.appbase.biz.im.custom

import com.drarirel.funlove.appbase.biz.message.pojo.AppCommonPush
import com.drarirel.funlove.appbase.biz.message.pojo.AppDialog
import com.drarirel.funlove.appbase.biz.message.pojo.AppRedPointEvent

/**
 * The body of a custom IM notification: its type and the type's own data as JSON text, and the
 * fields the main screen reads (message point statuses for type 6, the moment notice for type 33),
 * the title and message the intimacy upgrade dialog shows, and the data of the message part's
 * types (the app dialog, the in-app push, a red point count, the free invite-call settings, the
 * matchmaking cooling notice), and for a system tip its summary, link, time in seconds and whether
 * it notifies (with sound), the part of its message to highlight (highlightStart..highlightEnd,
 * inclusive; highlightEnd 0 for none) in highlightColor and its left icon, and for a wallet notice (type 2) the user's new diamond balance, for a call check notice (type 10) what it changes in the call, and for a call pairing (type 7)
 * the pairing offer.
 */
class ImCustomNtfContent(
    @get:JvmName("typeValue")
    val type: Int? = null,
    val ntfJson: String? = null,
    val msgPointStatusList: List<ImMsgPointStatus> = emptyList(),
    val avatar: String? = null,
    val message: String = "",
    val momentJumpUrl: String? = null,
    val title: String? = null,
    val appDialog: AppDialog? = null,
    val appCommonPush: AppCommonPush? = null,
    val appRedPointEvent: AppRedPointEvent? = null,
    val freeInviteCallInfo: IMNtfFreeInviteCallInfo? = null,
    val matchmakingCollingNotice: IMNtfMatchmakingCollingNotice? = null,
    val contactContent: String? = null,
    val jumpUrl: String? = null,
    val time: Long = 0,
    val notify: Int = 0,
    val sound: Int = 0,
    val diamond: Float = 0f,
    @get:JvmName("callMonitorValue")
    val callMonitor: callmonitor.CallMonitor? = null,
    /** The pair's intimacy after a change (type 1). */
    val intimacy: Float = 0f,
    val imMsgCallPair: callpair.ImMsgCallPair? = null,
    val highlightStart: Int = 0,
    val highlightEnd: Int = 0,
    val highlightColor: String? = null,
    val leftIcon: String = "",
    /** For a video call invite: what the call costs, as shown. */
    val expense: String? = null,
) {
    /** The getters under the names the call screen and Java callers read them by. */
    fun getType(): Int? = type

    fun getCallMonitor(): callmonitor.CallMonitor? = callMonitor
}
