package com.drarirel.funlove.appbase.biz.message.pojo

import com.google.gson.annotations.SerializedName

/** One TV wall broadcast: its text and the link it opens (empty for none). */
class TvWallBroadcastInfo(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("jump_url")
    val jumpUrl: String = ""
)
