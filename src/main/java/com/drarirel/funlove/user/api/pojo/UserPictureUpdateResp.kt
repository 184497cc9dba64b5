package com.drarirel.funlove.user.api.pojo

/** The answer to a photo wall change: the user's pictures afterwards. */
class UserPictureUpdateResp(val pictures: List<String>? = null)
