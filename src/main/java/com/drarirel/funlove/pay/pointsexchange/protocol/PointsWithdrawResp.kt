/*
 * Carries a title and message read from JSON by Gson; both default to empty strings.
 */
package com.drarirel.funlove.pay.pointsexchange.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointsWithdrawResp(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
): Serializable
