package com.drarirel.funlove.appbase.biz.auth

import com.google.gson.annotations.SerializedName

/** The reward the server offers for passing each identity check: a tip per check and the reward's picture. */
class GetAuthRewardInfoResp {
    @SerializedName("id_auth_reward_tips")
    var idAuthRewardTips: String? = null

    @SerializedName("phone_auth_reward_tips")
    var phoneAuthRewardTips: String? = null

    @SerializedName("avatar_auth_reward_tips")
    var avatarAuthRewardTips: String? = null

    @SerializedName("red_packet")
    var redPacket: String? = null
}
