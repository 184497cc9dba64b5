package com.drarirel.funlove.user.api.pojo

/** The server's answer of this name for the user service; its fields are added with the screens that read them. */
class UserPictureUpdateResp
