package com.drarirel.funlove.appbase.biz.im.custom

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/** The rewards a returning user gets (notification type 31), as its dialog shows them. */
data class NtfReturningUserRewards(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("button")
    val button: String = "",
    @SerializedName("jump_url")
    val jumpUrl: String = "",
    @SerializedName("reward_items")
    val rewardItems: List<RewardItem> = emptyList(),
) {
    /** One reward: its picture and what it is. */
    data class RewardItem(
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("title")
        val title: String = "",
    )

    companion object {
        /** The rewards in the JSON text, or null when it does not parse. */
        @JvmStatic
        fun fromJson(json: String): NtfReturningUserRewards? = try {
            Gson().fromJson(json, NtfReturningUserRewards::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
