/*
 * Holds the price setting screen's requests and their results as live data. The price list, price
 * classes and price saves go through send, which wraps a MeApi call in a one-off request and turns
 * either outcome into a (data, error) pair. The free invite switch goes through
 * FreeInviteCallSwitchModel. configs mirrors the loaded prices: loadPriceList fills it and a
 * successful updatePrice replaces the entry of its type, so getPriceConfig answers without another
 * request.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import model.FreeInviteCallSwitchModel
import model.PriceConfig
import model.PriceItem
import result.ApiResult
import result.HttpResult
import retrofit2.Call
import event.VideoCallPriceEvent
import org.greenrobot.eventbus.EventBus

/**
 * The price setting page's data: the user's prices, the prices to pick from for one type, saving
 * a price, and the free invite call switch. A refused save or switch is reported on
 * conditionCheckResult with what was refused (0 message price, 1 call price, 2 the switch).
 */
class PriceSettingViewModel : ViewModel() {
    private val priceList = MutableLiveData<HttpResult<List<PriceConfig>?, HttpErrorRsp?>>()
    /**
     * The type travels with the result so the screen can tell which type's choices arrived.
     */
    private val priceClass = MutableLiveData<ApiResult<Int, List<PriceItem>, HttpErrorRsp>>()
    private val priceUpdate = MutableLiveData<HttpResult<Int, PriceItem>>()
    private val freeInviteSwitch = MutableLiveData<FreeInviteCallSwitchResponse>()
    private val freeInviteState = MutableLiveData<Boolean>()
    /**
     * Carries false, the code of what was refused, and the server's error, which may be null.
     */
    private val conditionCheck = MutableLiveData<HttpResult<Int, HttpErrorRsp?>?>()
    private val switchModel = FreeInviteCallSwitchModel()
    /**
     * Replaced only on success, so a failed reload keeps the previous prices.
     */
    private var configs: List<PriceConfig> = emptyList()

    fun priceListResult(): LiveData<HttpResult<List<PriceConfig>?, HttpErrorRsp?>> = priceList
    fun priceClassResult(): LiveData<ApiResult<Int, List<PriceItem>, HttpErrorRsp>> = priceClass
    fun priceUpdateResult(): LiveData<HttpResult<Int, PriceItem>> = priceUpdate
    fun freeInviteSwitchResult(): LiveData<FreeInviteCallSwitchResponse> = freeInviteSwitch
    fun freeInviteSwitchState(): LiveData<Boolean> = freeInviteState
    fun conditionCheckResult(): LiveData<HttpResult<Int, HttpErrorRsp?>?> = conditionCheck

    /** The user's current price of a type, from the last loaded list. */
    fun getPriceConfig(type: Int): PriceConfig? = configs.lastOrNull { it.type == type }

    fun loadPriceList() {
        // configs changes only when error is null, but the screen hears both outcomes.
        send({ it.getPriceConfig() }) { data, error ->
            if (error == null) configs = data.orEmpty()
            priceList.value = HttpResult(error == null, data, error)
        }
    }

    fun loadPriceClasses(type: Int) {
        // A successful answer with no data still reaches the screen, as an empty list tagged with
        // type.
        send({ it.getPriceClass(type) }) { data, error ->
            priceClass.value = ApiResult(error == null, type, data.orEmpty(), error)
        }
    }

    fun updatePrice(type: Int, item: PriceItem) {
        send({ it.setPrice(type, item.value) }) { _, error ->
            if (error == null) {
                // Drops any entry of this type and appends the new one. For example, configs
                // [(1,30),(3,10)] with type 3 saved at 20 becomes [(1,30),(3,20)], and
                // getPriceConfig(3) returns the new value.
                configs = configs.filter { it.type != type } + PriceConfig(type, item.value)
                // Only a save of type 1 posts VideoCallPriceEvent on the default bus.
                if (type == 1) EventBus.getDefault().post(VideoCallPriceEvent())
                priceUpdate.value = HttpResult(true, type, item)
            } else {
                // Type 3 is reported as code 0 and every other type as code 1; for example, a
                // refused type 1 save posts HttpResult(false, 1, error).
                conditionCheck.value = HttpResult(false, if (type == 3) 0 else 1, error)
            }
        }
    }

    fun loadFreeInviteSwitch() {
        switchModel.fetch(true, object : ResultCallback<FreeInviteCallSwitchResponse> {
            override fun onResult(value: FreeInviteCallSwitchResponse?, error: HttpErrorRsp?) {
                // A null value, as on failure, posts nothing, so observers keep the last switch
                // state.
                value?.let { freeInviteSwitch.value = it }
            }
        })
    }

    fun switchFreeInvite(on: Boolean) {
        val status = if (on) 1 else 0
        switchModel.setSwitchStatus(status, object : ResultCallback<Boolean> {
            override fun onResult(value: Boolean?, error: HttpErrorRsp?) {
                if (value == true) {
                    // The model's stored status changes only after the server accepts the change;
                    // then the screen gets the new on state.
                    switchModel.updateStatus(status)
                    freeInviteState.value = on
                } else {
                    // Any answer other than true reports code 2, including a false answer with no
                    // error.
                    conditionCheck.value = HttpResult(false, 2, error)
                }
            }
        })
    }

    /**
     * Builds a one-off ApiServiceFactory around call, so each request takes its MeApi service from
     * getService. done runs once per request, with data on success and an error on failure.
     */
    private fun <T> send(call: (MeApi) -> Call<HttpResponse<T>>, done: (T?, HttpErrorRsp?) -> Unit) {
        HttpMaster.request(object : ApiServiceFactory<T>() {
            override fun createObservable() = call(getService(MeApi::class.java))
        }, object : ResponseCallback<T> {
            override fun onSuccess(dataFrom: DataFrom?, data: T?) = done(data, null)

            // A failure without an error object gets a placeholder error with code -1, so on every
            // failure done receives a non-null error.
            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) =
                done(null, error ?: HttpErrorRsp(-1, ""))
        })
    }
}
