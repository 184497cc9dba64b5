/*
 * Switches are read from UserConfigManager's cached configs and written through the server.
 * updateSwitch sends "1" or "0" for the key, and only on success does it update the cache, post
 * the location event for LOCATION_PERMISSION and report back. A key missing from the cache reads
 * as the caller's default.
 */
package config

import app.event.UserLocationConfigStatusChangeEvent
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import app.user.api.UserApi
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * The user's on/off settings kept by the server (personalized recommendation, location use), read
 * from the user's configs (UserConfigManager). updateSwitch saves one on the server and, once it
 * is saved, there.
 */
object ConfigManager {
    @JvmStatic
    fun getSwitch(key: String, default: Boolean): Boolean = UserConfigManager.getConfig(key)?.on() ?: default

    /**
     * Personalized recommendation counts as on until the cached configs say otherwise.
     */
    @JvmStatic
    fun isPersonalizedRecommendEnabled(): Boolean = getSwitch("PERSONALIZED_RECOMMEND", true)

    @JvmStatic
    @JvmOverloads
    fun updateSwitch(key: String, on: Boolean, callback: ((Boolean, String, HttpErrorRsp?) -> Unit)? = null) {
        HttpMaster.request(SettingRequest(key, if (on) "1" else "0"), object : ResponseCallback<Any?> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                UserConfigManager.update(key, if (on) "1" else "0")
                // Only the location key posts its event here; the PERSONALIZED_RECOMMEND event is
                // posted by UserConfigManager.update.
                if (key == "LOCATION_PERMISSION") EventBus.getDefault().post(UserLocationConfigStatusChangeEvent())
                callback?.invoke(true, key, null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                // On failure the cache is left as it was, so getSwitch keeps returning the old
                // value.
                callback?.invoke(false, key, error)
            }
        })
    }

    private class SettingRequest(private val key: String, private val value: String) : ApiServiceFactory<Any?>() {
        override fun createObservable(): Call<HttpResponse<Any?>> =
            getService(UserApi::class.java).setUserConfig(key, value)
    }
}
