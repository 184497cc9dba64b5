package model

import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import retrofit2.Call

/** The free invite call switch, kept after the first fetch. */
class FreeInviteCallSwitchModel {
    private var switch: FreeInviteCallSwitchResponse? = null

    /** Hands the kept state, fetching it when there is none or when need asks for a fresh one. */
    fun fetch(need: Boolean, listener: ResultCallback<FreeInviteCallSwitchResponse>?) {
        val kept = switch
        if (kept != null && !need) {
            listener?.onSuccess(kept)
            return
        }
        send({ it.getFreeInviteCallSwitch() }, listener)
    }

    /** Sets the switch on (1) or off (0); the listener gets whether the server took it. */
    fun setSwitchStatus(type: Int, listener: ResultCallback<Boolean>) {
        send({ it.setFreeInviteCallSwitch(type) }, object : ResultCallback<FreeInviteCallSwitchResponse> {
            override fun onResult(value: FreeInviteCallSwitchResponse?, error: HttpErrorRsp?) {
                listener.onResult(error == null, error)
            }
        })
    }

    /** Keeps a state that was changed elsewhere. */
    fun updateStatus(type: Int) {
        switch?.status = type
    }

    fun refresh() {
        send({ it.getFreeInviteCallSwitch() }, null)
    }

    private fun send(
        call: (MeApi) -> Call<HttpResponse<FreeInviteCallSwitchResponse>>,
        listener: ResultCallback<FreeInviteCallSwitchResponse>?
    ) {
        HttpMaster.request(object : ApiServiceFactory<FreeInviteCallSwitchResponse>() {
            override fun createObservable() = call(getService(MeApi::class.java))
        }, object : ResponseCallback<FreeInviteCallSwitchResponse> {
            override fun onSuccess(dataFrom: DataFrom?, data: FreeInviteCallSwitchResponse?) {
                data?.let { switch = it }
                listener?.onSuccess(data)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                listener?.onResult(null, error)
            }
        })
    }
}
