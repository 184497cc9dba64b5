package com.drarirel.funlove.me.service.pojo

/** One recharge offer; countdown is the seconds it still runs. */
class UserRechargeTypeContentBean {
    var countdown: Int? = null
}
