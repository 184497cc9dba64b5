package userconfig

import app.event.LoginEvent
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import app.user.api.UserApi
import callback.BiCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import config.UserConfigManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * The signed-in user's switches for the setting pages. The list is loaded through
 * UserConfigManager and kept here until someone signs in or out; a switch is saved on the server
 * (POST /api/user/config/setting) as "1" or "0".
 */
object ConfigRepository {
    @Volatile
    private var kept: List<UserConfigInfo>? = null

    init {
        EventBus.getDefault().register(this)
    }

    /** The kept list belongs to the account that loaded it. */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        kept = null
    }

    /** Hands over the kept list, or loads it from the server when asked to refresh or none is kept. */
    fun queryUserConfigs(refresh: Boolean, callback: BiCallback<Boolean, List<UserConfigInfo>>) {
        val list = kept
        if (!refresh && list != null) {
            callback.onResult(true, list, null)
            return
        }
        UserConfigManager.fetch { configs, error ->
            if (configs != null) kept = configs
            callback.onResult(configs != null, configs, error)
        }
    }

    /**
     * The callback gets whether the server saved it, whether the list must be loaded again (after a
     * failure, to show the server's state, or when no kept entry took the new value) and the error.
     */
    fun updateUserConfig(key: String, enabled: Boolean, callback: (Boolean, Boolean, HttpErrorRsp?) -> Unit) {
        val value = if (enabled) "1" else "0"
        HttpMaster.request(SetConfigRequest(key, value), object : ResponseCallback<Any?> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                UserConfigManager.update(key, value)
                val entries = kept?.filter { it.key == key }.orEmpty()
                entries.forEach { it.updateValue(value) }
                callback(true, entries.isEmpty(), null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                callback(false, true, error)
            }
        })
    }

    private class SetConfigRequest(private val key: String, private val value: String) : ApiServiceFactory<Any?>() {
        override fun createObservable(): Call<HttpResponse<Any?>> =
            getService(UserApi::class.java).setUserConfig(key, value)
    }
}
