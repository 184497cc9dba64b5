/*
 * Each loadBroadcasts call sends one broadcast-list request through HttpMaster. A success goes to
 * whichever listener is set when the answer arrives, and a failure is only logged. Because the
 * listener is read that late, calling release before the answer keeps the answer from the old
 * listener, and a listener set in between receives it.
 */
package eg

import app.moment.api.MomentApi
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastListResp
import com.dorrolia.baseutil.log.FMLog
import retrofit2.Call

/** Loads the TV wall's broadcasts for its listener; after release nothing more reaches it. */
class TvWallModel {

    interface Listener {
        fun onBroadcastList(resp: TvWallBroadcastListResp)
        fun onBroadcast(info: TvWallBroadcastInfo)
    }

    private class BroadcastListRequest : ApiServiceFactory<TvWallBroadcastListResp>() {
        override fun createObservable(): Call<HttpResponse<TvWallBroadcastListResp>> =
            getService(MomentApi::class.java).getBroadcastList()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun loadBroadcasts() {
        HttpMaster.request(BroadcastListRequest(), object : ResponseCallback<TvWallBroadcastListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: TvWallBroadcastListResp?) {
                // A null body still reaches the listener as an empty TvWallBroadcastListResp built
                // with its no-argument constructor, so the page sees a load that returned nothing
                // rather than no call.
                listener?.onBroadcastList(data ?: TvWallBroadcastListResp())
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.info("TvWallModel", "loadBroadcasts failed=$error")
            }
        })
    }

    fun release() {
        listener = null
    }
}
