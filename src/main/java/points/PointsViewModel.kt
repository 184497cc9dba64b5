/*
 * Backs the points withdraw screen. It loads the goods list and the withdraw agreement, checks
 * real-name status, and runs a withdrawal as a chain of PayApi requests, publishing each outcome
 * in its own LiveData. A withdrawal first looks up the Alipay id bound to the current uid. With
 * none, it fetches auth info, runs Alipay's AuthTask on a worker thread, binds the returned id and
 * then withdraws. Each failing step of that chain, and a failed auth check, lands in
 * withdrawError, so the screen watches one error stream. Every request goes through PayRequest,
 * which turns a lambda over PayApi into an ApiServiceFactory.
 */
package points

import alipay.AliUserIdResp
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.alipay.sdk.app.AuthTask
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoods
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoodsResp
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsWithdrawChannelItem
import com.drarirel.funlove.pay.pointsexchange.protocol.PointsWithdrawResp
import pay.PayApi
import retrofit2.Call
import session.UserSession

/**
 * The points withdraw page: the goods, the agreement, the real-name check and the withdrawal. A
 * withdrawal goes to the user's Alipay account; with none bound yet, Alipay authorises one first
 * (its user id comes back in the auth result and is bound to the user before withdrawing).
 */
class PointsViewModel(application: Application) : AndroidViewModel(application) {

    /** A channel the app can pay out through: its id, name and icon. */
    class WithdrawChannel(val channel: String, val name: String, val icon: String)

    /**
     * Null means the goods request failed; an empty list means it succeeded with no goods.
     */
    private val _goodsList = MutableLiveData<List<PointsGoods>?>()
    val goodsList: LiveData<List<PointsGoods>?> = _goodsList

    private val _withdrawResult = MutableLiveData<PointsWithdrawResp>()
    val withdrawResult: LiveData<PointsWithdrawResp> = _withdrawResult

    private val _withdrawError = MutableLiveData<HttpErrorRsp?>()
    val withdrawError: LiveData<HttpErrorRsp?> = _withdrawError

    private val _authResult = MutableLiveData<CheckUserAuthResp>()
    val authResult: LiveData<CheckUserAuthResp> = _authResult

    private val _protocolResult = MutableLiveData<GetUserProtocolResp>()
    val protocolResult: LiveData<GetUserProtocolResp> = _protocolResult

    /**
     * The single payout channel; its place in this list plus one is the channel number sent with a
     * withdrawal, so Alipay sends 1.
     */
    private val channels = listOf(WithdrawChannel(CHANNEL_ALIPAY, "支付宝", ""))

    /**
     * Returns null for any id not in channels.
     */
    fun findWithdrawChannel(channel: String): WithdrawChannel? = channels.find { it.channel == channel }

    fun refreshCash() {
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()
    }

    /** The goods, then the withdraw agreement. */
    fun loadGoods() {
        HttpMaster.request(PayRequest { it.getPointsList() }, object : ResponseCallback<PointsGoodsResp> {
            override fun onSuccess(from: DataFrom?, rsp: PointsGoodsResp?) {
                FMLog.debug(TAG, "getPointsList success size=${rsp?.list?.size}")
                // A success without a list still publishes an empty list, keeping null for failure
                // only.
                _goodsList.value = rsp?.list ?: emptyList()
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                FMLog.error(TAG, "getPointsList failed $error")
                _goodsList.value = null
            }
        })
        // Both requests go out at once and answer independently; a null protocol answer leaves
        // protocolResult as it was.
        Axis.getService(IMixApiService::class.java)?.getUserProtocol(PROTOCOL_WITHDRAW, ResultCallback { rsp, _ ->
            rsp?.let { _protocolResult.value = it }
        })
    }

    /** Whether the user has passed the real-name authentication a withdrawal needs. */
    fun checkUserAuth() {
        // Without the me service nothing is published, neither a result nor an error.
        val meService = Axis.getService(IMeApiService::class.java) ?: return
        meService.checkUserAuth(AUTH_WITHDRAW, ResultCallback { rsp, error ->
            if (rsp != null) {
                _authResult.value = rsp
            } else {
                // A failed check shares withdrawError with the withdrawal chain, so observers
                // cannot tell the two apart by stream.
                _withdrawError.value = error
            }
        })
    }

    fun withdraw(activity: Activity, goods: PointsGoods, channel: PointsWithdrawChannelItem) {
        val uid = UserSession.getUid()
        HttpMaster.request(PayRequest { it.getAliUserIdByUid(uid) }, object : ResponseCallback<AliUserIdResp> {
            override fun onSuccess(from: DataFrom?, rsp: AliUserIdResp?) {
                val aliUserId = rsp?.userId
                // A null response, a null id or an empty id all count as not bound and start the
                // Alipay authorisation instead.
                if (aliUserId.isNullOrEmpty()) {
                    authorize(activity, goods, channel)
                } else {
                    requestWithdraw(aliUserId, goods, channel)
                }
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                _withdrawError.value = error
            }
        })
    }

    /** Asks Alipay for the user's account; authV2 blocks until Alipay answers, so it runs off the main thread. */
    private fun authorize(activity: Activity, goods: PointsGoods, channel: PointsWithdrawChannelItem) {
        val uid = UserSession.getUid()
        HttpMaster.request(PayRequest { it.getAliAuthInfo(uid) }, object : ResponseCallback<String> {
            override fun onSuccess(from: DataFrom?, authInfo: String?) {
                // authV2 runs on the executor's thread; its outcome is handed back through
                // executeOnMain because LiveData.value may only be set on the main thread.
                FMTaskExecutor.getInstance().execute {
                    val result = AuthTask(activity).authV2(authInfo.orEmpty(), true)
                    FMLog.info(TAG, "ali auth result: $result")
                    val aliUserId = aliUserIdOf(result)
                    FMTaskExecutor.getInstance().executeOnMain {
                        if (aliUserId == null) {
                            // The error code is resultStatus read as a number, or 0 when it is
                            // missing or not numeric.
                            _withdrawError.value = HttpErrorRsp(result["resultStatus"]?.toIntOrNull() ?: 0, "支付宝授权失败，请稍后重试")
                        } else {
                            bindAndWithdraw(aliUserId, goods, channel)
                        }
                    }
                }
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                _withdrawError.value = error
            }
        })
    }

    private fun bindAndWithdraw(aliUserId: String, goods: PointsGoods, channel: PointsWithdrawChannelItem) {
        val uid = UserSession.getUid()
        // The withdrawal goes out only after the bind succeeds; a failed bind ends the chain with
        // its error.
        HttpMaster.request(PayRequest { it.bindAliUserId(uid, aliUserId) }, object : ResponseCallback<Any> {
            override fun onSuccess(from: DataFrom?, rsp: Any?) {
                requestWithdraw(aliUserId, goods, channel)
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                _withdrawError.value = error
            }
        })
    }

    private fun requestWithdraw(aliUserId: String, goods: PointsGoods, channel: PointsWithdrawChannelItem) {
        val uid = UserSession.getUid()
        // The channel number is the index of channel in channels plus one: "alipay" gives 0 + 1 =
        // 1, and an id not in the list gives -1 + 1 = 0. uid is read when the request is built.
        val request = PayRequest { it.withdrawPoints(uid, aliUserId, goods.goodsId, channel.channel, channels.indexOfFirst { c -> c.channel == channel.channel } + 1) }
        HttpMaster.request(request, object : ResponseCallback<PointsWithdrawResp> {
            override fun onSuccess(from: DataFrom?, rsp: PointsWithdrawResp?) {
                // A success with no body still publishes an empty PointsWithdrawResp, so observers
                // get a value on every success.
                _withdrawResult.value = rsp ?: PointsWithdrawResp()
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                _withdrawError.value = error
            }
        })
    }

    /** A pay request built from the PayApi call it makes. */
    private class PayRequest<T>(private val call: (PayApi) -> Call<HttpResponse<T>>) : ApiServiceFactory<T>() {
        /**
         * The lambda runs each time the factory builds its call, against the PayApi service from
         * getService.
         */
        override fun createObservable(): Call<HttpResponse<T>> = call(getService(PayApi::class.java))
    }

    companion object {
        private const val TAG = "PointsViewModel"
        const val CHANNEL_ALIPAY = "alipay"

        /** The agreement type and the auth check type of a withdrawal. */
        private const val PROTOCOL_WITHDRAW = 2
        private const val AUTH_WITHDRAW = 2

        /** The Alipay user id of a granted authorisation (resultStatus 9000, result_code 200), else null. */
        fun aliUserIdOf(result: Map<String, String>): String? {
            if (result["resultStatus"] != "9000") return null
            // With result "result_code=200&user_id=u1" the map is {result_code=200, user_id=u1}. A
            // part without "=" maps to an empty value, and a repeated key keeps its last value.
            val fields = result["result"].orEmpty().split("&").associate {
                it.substringBefore("=") to it.substringAfter("=", "")
            }
            // user_id comes back only when result_code is 200 and the id is non-empty; otherwise
            // null, which authorize reports as an error.
            return fields["user_id"]?.takeIf { fields["result_code"] == "200" && it.isNotEmpty() }
        }
    }
}
