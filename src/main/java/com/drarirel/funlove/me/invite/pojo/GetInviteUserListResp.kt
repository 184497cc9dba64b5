/*
 * Gson-mapped page of invited users: the entries of one page plus the total page count. Each entry
 * carries a user's id, gender code and nullable profile, time and remark texts.
 */
package com.drarirel.funlove.me.invite.pojo

import com.google.gson.annotations.SerializedName

/** One page of the users the caller invited. */
class GetInviteUserListResp {
    @SerializedName("list")
    var list: List<InviteUserInfo> = ArrayList()

    /**
     * This stays 0 when the field is absent from the response.
     */
    @SerializedName("total_page")
    var totalPage: Int = 0
}

/**
 * Fields the response omits keep their defaults: 0 for the numbers and null for the texts.
 */
class InviteUserInfo {
    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("sex")
    var sex: Int = 0

    @SerializedName("invite_time")
    var inviteTime: String? = null

    @SerializedName("active_time")
    var activeTime: String? = null

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("earning_commission_remark")
    var earningCommissionRemark: String? = null
}
