package com.drarirel.funlove.appbase.biz.im.custom

/**
 * The free invite-call settings pushed by custom notification type 22: the audio and video config
 * texts and how many free invitations of each kind are left.
 */
class IMNtfFreeInviteCallInfo(
    val inviteCallAudioConfigContent: String? = null,
    val inviteCallVideoConfigContent: String? = null,
    val inviteAudioFreeCount: Int = 0,
    val inviteVideoFreeCount: Int = 0,
)
