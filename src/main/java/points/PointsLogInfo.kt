package points

import com.google.gson.annotations.SerializedName

/** One points log entry: what it was, the change, the balance after it and when (seconds). */
class PointsLogInfo(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String?,
    @SerializedName("num") val amount: Float,
    @SerializedName("time") val time: String,
    @SerializedName("balance") val balance: Float
)
