package com.drarirel.funlove.me.invite.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's invitation state: the invite code entry shows when inviteCodeVisibility is 1. */
class GetInviteInfoResp : Serializable {
    @SerializedName("invite_code_visibility")
    var inviteCodeVisibility: Int = 0

    @SerializedName("invite_num")
    var inviteNum: Int = 0
}
