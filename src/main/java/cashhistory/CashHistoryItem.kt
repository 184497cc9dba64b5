package cashhistory

import com.google.gson.annotations.SerializedName

/**
 * One diamond log entry: what it was, the change, the balance after it (paid and bonus diamonds
 * apart) and when (seconds).
 */
class CashHistoryItem(
    @SerializedName("title") val title: String,
    @SerializedName("amount") val amount: Float,
    @SerializedName("balance") val balance: Float,
    @SerializedName("bonusBalance") val bonusBalance: Float,
    @SerializedName("time") val time: String
)
