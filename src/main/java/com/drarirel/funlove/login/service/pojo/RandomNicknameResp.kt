package com.drarirel.funlove.login.service.pojo

/** A nickname the backend proposes for a new user. */
class RandomNicknameResp(val nickname: String? = null)
