package com.drarirel.funlove.me.invite.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The caller's invite earnings for one period type (1 today, 2 this week, 3 in all). */
class GetInviteEarningDetailResp : Serializable {
    @SerializedName("recharge_commission")
    var rechargeCommission: String = ""

    @SerializedName("earning_commission")
    var earningCommission: String = ""

    @SerializedName("headcount_reward")
    var headcountReward: String = ""

    @SerializedName("total")
    var total: String = ""
}
