package com.drarirel.funlove.me.service.pojo

import com.google.gson.annotations.SerializedName

/** The user's VIP state (isVip 1 is a member) with the grid's texts for each state. */
class VipInfoResp {
    @SerializedName("is_vip")
    var isVip: Int = 0

    @SerializedName("open_desc")
    var openDesc: String? = null

    @SerializedName("vip_desc")
    var vipDesc: String? = null
}
