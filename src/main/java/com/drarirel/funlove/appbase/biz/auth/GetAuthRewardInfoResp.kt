package com.drarirel.funlove.appbase.biz.auth

/** The reward the server offers for passing the identity checks; its fields are added with the screens that read them. */
class GetAuthRewardInfoResp
