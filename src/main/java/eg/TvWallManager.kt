package eg

import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastListResp

object TvWallManager {
    /** A TvWallModel listener in the page's terms: the loaded list, then each new broadcast. */
    interface TvWallCallback : TvWallModel.Listener {
        fun onListLoaded(resp: TvWallBroadcastListResp)
        fun onInfoReceived(info: TvWallBroadcastInfo)

        override fun onBroadcastList(resp: TvWallBroadcastListResp) = onListLoaded(resp)

        override fun onBroadcast(info: TvWallBroadcastInfo) = onInfoReceived(info)
    }
}
