package com.drarirel.funlove.me.service.pojo

import com.google.gson.annotations.SerializedName

/** Which recharge offer the diamond slot shows: a counting-down discount, a first recharge, or none. */
class UserRechargeTypeBean {
    @SerializedName("countdown_recharge")
    var countdownRecharge: UserRechargeTypeContentBean? = null

    @SerializedName("first_recharge")
    var firstRecharge: UserRechargeTypeContentBean? = null
}
