package com.drarirel.funlove.appbase.biz.mix.checkin

/** The server's answer to a check-in; its fields are added with the screens that read them. */
class UserCheckInResp
