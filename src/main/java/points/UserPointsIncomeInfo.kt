package points

import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getUserPointsIncome: the user's points and points income. */
class UserPointsIncomeInfo(
    @SerializedName("points") val points: Long,
    @SerializedName("total_income") val totalIncome: Long
)
