package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** A remark name this user gave another user. */
class UserRemarkResp(
    @SerializedName("uid") val userId: Long = 0,
    @SerializedName("remark") val remarkName: String = "",
)
