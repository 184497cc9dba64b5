package coinlog

import cashhistory.CashHistoryItem
import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getCoinLog: one page of the diamond log. */
class CoinLogResp(
    @SerializedName("list") val list: List<CashHistoryItem>?
)
