package com.drarirel.funlove.recommend.service

import ap.c_2
import java.io.Serializable

/**
 * Java serialization of this response also serializes every element of list.
 */
data class VideoShowListResp(
    @c_2("list")
    val list: MutableList<VideoShowUserInfo>,
    @c_2("count")
    val count: Int,
) : Serializable
