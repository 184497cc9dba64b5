/*
 * Holds one page of moment notifications parsed from JSON, plus the total page count and total
 * item count.
 */
package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MomentNotificationListResp(
    @SerializedName("data")
    val list: List<MomentNotification>,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("total")
    val total: Int
) : Serializable
