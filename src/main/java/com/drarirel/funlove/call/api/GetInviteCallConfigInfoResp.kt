package com.drarirel.funlove.call.api

import com.google.gson.annotations.SerializedName

/**
 * The invite-call settings the chat screen's invite menu shows: a title and a text for the video
 * and the audio invitation, and how many free invitations of each kind are left.
 */
class GetInviteCallConfigInfoResp {

    @SerializedName("video_call_title")
    private var videoCallTitle: String? = null

    @SerializedName("video_call_content")
    private var videoCallContent: String? = null

    @SerializedName("audio_call_title")
    private var audioCallTitle: String? = null

    @SerializedName("audio_call_content")
    private var audioCallContent: String? = null

    @SerializedName("invite_video_free_count")
    private var inviteVideoFreeCount: Int = 0

    @SerializedName("invite_audio_free_count")
    private var inviteAudioFreeCount: Int = 0

    fun getVideoCallTitle(): String = videoCallTitle ?: ""

    fun getVideoCallContent(): String = videoCallContent ?: ""

    fun getAudioCallTitle(): String = audioCallTitle ?: ""

    fun getAudioCallContent(): String = audioCallContent ?: ""

    fun getInviteVideoFreeCount(): Int = inviteVideoFreeCount

    fun getInviteAudioFreeCount(): Int = inviteAudioFreeCount

    /** Takes in newer texts and counts (pushed with a created call or a notification); the titles stay. */
    fun update(audioContent: String, videoContent: String, audioFreeCount: Int, videoFreeCount: Int) {
        audioCallContent = audioContent
        videoCallContent = videoContent
        inviteAudioFreeCount = audioFreeCount
        inviteVideoFreeCount = videoFreeCount
    }

    override fun toString(): String {
        return "GetInviteCallConfigInfoResp(video=$inviteVideoFreeCount, audio=$inviteAudioFreeCount)"
    }
}
