package com.drarirel.funlove.me.service.pojo

/** The user's credit score. */
class UserCreditScoreResp {
    var score: Int = 0
}
