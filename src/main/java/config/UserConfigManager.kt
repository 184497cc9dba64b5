/*
 * Keeps the last server copy of the user's configs in one map, which fetch fills and which
 * getConfig and update read and change; the map itself is only touched under a lock on it. fetch
 * replaces the whole map on success and leaves it untouched on failure. update is called by
 * ConfigManager after the server has saved a switch, and it changes or adds a single entry.
 */
package config

import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import app.user.api.UserApi
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import app.event.ToggleEvent
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * The user's configs as the server last gave them (GET /api/user/config), by key. fetch reloads
 * them; update changes one kept here after the server saved it.
 */
object UserConfigManager {
    /**
     * Keyed by each config's key; when the server list repeats a key, the later entry wins.
     */
    private val configs = LinkedHashMap<String, UserConfigInfo>()

    @JvmStatic
    fun getConfig(key: String): UserConfigInfo? = synchronized(configs) { configs[key] }

    /** The callback gets the configs, or null and the error. */
    @JvmStatic
    fun fetch(callback: (List<UserConfigInfo>?, HttpErrorRsp?) -> Unit) {
        HttpMaster.request(ConfigRequest(), object : ResponseCallback<List<UserConfigInfo>?> {
            override fun onSuccess(dataFrom: DataFrom?, data: List<UserConfigInfo>?) {
                // A null list counts as empty, so a success with no data clears the map and hands
                // the callback an empty list, not null.
                val list = data.orEmpty()
                synchronized(configs) {
                    configs.clear()
                    list.forEach { configs[it.key] = it }
                }
                callback(list, null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                callback(null, error)
            }
        })
    }

    @JvmStatic
    fun update(key: String, value: String) {
        val config = synchronized(configs) {
            configs.getOrPut(key) { UserConfigInfo(configName = key, key = key, value = value) }
        }
        config.updateValue(value)
        if (key == "PERSONALIZED_RECOMMEND") EventBus.getDefault().post(ToggleEvent(config.on()))
    }

    private class ConfigRequest : ApiServiceFactory<List<UserConfigInfo>?>() {
        override fun createObservable(): Call<HttpResponse<List<UserConfigInfo>?>> =
            getService(UserApi::class.java).getUserConfig()
    }
}
