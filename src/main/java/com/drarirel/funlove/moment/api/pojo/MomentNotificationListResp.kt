package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable
import yq.c_2

/**
 * One page of notifications, with total page count and overall item count.
 */
data class MomentNotificationListResp(
    @c_2("data")
    val list: List<MomentNotification>,
    @c_2("total_page")
    val totalPage: Int,
    @c_2("total")
    val total: Int
) : Serializable
