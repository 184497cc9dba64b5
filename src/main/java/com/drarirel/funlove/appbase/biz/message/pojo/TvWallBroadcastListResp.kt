package com.drarirel.funlove.appbase.biz.message.pojo

import com.google.gson.annotations.SerializedName

/** The TV wall's broadcasts shown above the moment list. */
class TvWallBroadcastListResp(
    @SerializedName("broadcast_list")
    val broadcastList: List<TvWallBroadcastInfo> = emptyList()
)
