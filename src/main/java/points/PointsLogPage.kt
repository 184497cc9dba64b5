package points

import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getDotLog: one page of the points log. */
class PointsLogPage(
    @SerializedName("list") val list: List<PointsLogInfo>?
)
