package immessage

import com.google.gson.annotations.SerializedName

/**
 * The record of a call as its chat message carries it: video (0) or audio (1), whether the other
 * side joined (joinStatus 1), how it ended and how long it lasted, in seconds.
 */
class CallMsg(
    @SerializedName("call_type") val callType: Int = 0,
    @SerializedName("join_status") val joinStatus: Int = 0,
    @SerializedName("exit_status") val exitStatus: Int = 0,
    @SerializedName("duration") val duration: Long = 0L,
    @SerializedName("cname") val cname: String? = null,
)
