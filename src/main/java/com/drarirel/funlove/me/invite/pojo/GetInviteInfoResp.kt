package com.drarirel.funlove.me.invite.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's invitation state: the invite code entry shows when inviteCodeVisibility is 1. */
class GetInviteInfoResp : Serializable {
    @SerializedName("invite_code_visibility")
    var inviteCodeVisibility: Int = 0

    @SerializedName("invite_num")
    var inviteNum: Int = 0

    /** The points the invitations brought today. */
    @SerializedName("today_reward")
    var todayReward: String = ""

    @SerializedName("invite_code")
    var inviteCode: String = ""

    @SerializedName("rule_url")
    var ruleUrl: String = ""

    @SerializedName("commission_tips")
    var commissionTips: CommissionTips = CommissionTips()

    @SerializedName("share_data")
    var shareData: List<InviteShareData> = ArrayList()

    @SerializedName("random_share_data")
    var randomShareData: InviteShareData? = null

    /** The commission rates the invite page shows. */
    class CommissionTips : Serializable {
        @SerializedName("recharge_commission_ratio")
        var rechargeCommissionRatio: String = ""

        @SerializedName("earning_commission_ratio")
        var earningCommissionRatio: String = ""

        @SerializedName("headcount_reward")
        var headcountReward: String = ""
    }
}

/** One share card: its poster image, the link it carries and the code it is shared with. */
class InviteShareData : Serializable {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("web")
    var web: String = ""

    @SerializedName("copy_web")
    var copyWeb: String = ""

    var inviteCode: String = ""
}
