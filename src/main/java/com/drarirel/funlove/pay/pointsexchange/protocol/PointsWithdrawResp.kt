package com.drarirel.funlove.pay.pointsexchange.protocol

import yq.c_2
import java.io.Serializable

/**
 * Both fields default to empty strings rather than null.
 */
data class PointsWithdrawResp(
    @c_2("title")
    val title: String = "",
    @c_2("message")
    val message: String = "",
): Serializable
