package coinlog

import cashhistory.CashHistoryItem
import cashhistory.CashHistoryResponse

/** Answer of PayApi.getCoinLog: one page of the diamond log. */
class CoinLogResp(list: List<CashHistoryItem>?) : CashHistoryResponse(list)
