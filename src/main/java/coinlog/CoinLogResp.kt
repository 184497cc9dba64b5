package coinlog

/** Answer of PayApi.getCoinLog: one page of the diamond log. */
class CoinLogResp
