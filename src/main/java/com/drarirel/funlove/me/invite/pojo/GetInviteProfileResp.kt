package com.drarirel.funlove.me.invite.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How many users the caller has invited, in all and today, with their labels. */
class GetInviteProfileResp : Serializable {
    @SerializedName("total_invited_num")
    var totalInvitedNum: Int = 0

    @SerializedName("invited_num_of_today")
    var invitedNumOfToday: String = ""

    @SerializedName("total_invited_num_label")
    var totalInvitedNumLabel: String = ""

    @SerializedName("invited_num_of_today_label")
    var invitedNumOfTodayLabel: String = ""
}
