package com.drarirel.funlove.me.api.pojo

/** Answer of the user authentication check. */
class CheckUserAuthResp
