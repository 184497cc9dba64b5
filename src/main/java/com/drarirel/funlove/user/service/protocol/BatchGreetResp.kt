/*
 * Holds the batch greet reply, with isEmpty read from is_empty and defaulting to 0.
 */
package com.drarirel.funlove.user.service.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGreetResp(
    @SerializedName("is_empty") val isEmpty: Int = 0,
) : Serializable
