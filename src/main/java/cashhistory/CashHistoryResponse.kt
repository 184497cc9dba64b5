package cashhistory

import com.google.gson.annotations.SerializedName

/** One page of a cash history: its rows. */
open class CashHistoryResponse(
    @SerializedName("list") val list: List<CashHistoryItem>?
)
