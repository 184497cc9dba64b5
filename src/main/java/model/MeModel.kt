package model

import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.MeApi
import retrofit2.Call
import java.io.File

/** The me part's own server calls. */
class MeModel {

    /**
     * Sends a feedback; the attached file's text goes with it when the file can be read. Type 1 is
     * the automatic one sent on entering customer service, whose time is stored on success.
     */
    fun feedback(content: String, contact: String, attachFilePath: String?, type: Int, callback: ((Boolean) -> Unit)? = null) {
        val attach = attachFilePath?.let { File(it) }?.takeIf { it.isFile }?.readText()
        HttpMaster.request(object : ApiServiceFactory<Any>() {
            override fun createObservable(): Call<HttpResponse<Any>> =
                getService(MeApi::class.java).feedback(content, contact, type, attach)
        }, object : ResponseCallback<Any> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                if (type == 1) {
                    CommonDBCache.put(R.string.db_last_auto_feedback_time, System.currentTimeMillis())
                }
                callback?.invoke(true)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.warn("MeModel", "feedback failed $error")
                callback?.invoke(false)
            }
        })
    }

    /** The beauty guide has been gone through: it is not offered again. */
    fun refreshIxteTec() {
        CommonDBCache.put(R.string.db_te_beauty_guide, true)
    }
}
