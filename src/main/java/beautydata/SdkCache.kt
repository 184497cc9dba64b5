package beautydata

import app.network.callback.ResponseCallback
import app.userrequest.BeautyRequest
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.me.R

/** What the beauty page saves: the chosen effects reported to the server, and the feedback ask. */
object SdkCache {
    /** Sends the saved beauty choice (JSON) to the server's beauty report. */
    fun saveBeautyReport(json: String) {
        HttpMaster.request(BeautyRequest(json), object : ResponseCallback<Any> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                FMLog.debug("SdkCache", "beauty report saved")
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.error("SdkCache", "beauty report failed $error")
            }
        })
    }

    /** After a save, the beauty feedback dialog asks how the effect looks. */
    fun onBeautySaved() = CommonDBCache.put(R.string.db_beauty_need_feed_back, true)
}
