/*
 * Asks the server for the VIP packages and publishes the outcome through one LiveData. A success
 * carries the response body and no error, and a failure carries the error and no body.
 */
package vipcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.callback.ResponseCallback
import brilebex.VipPackagesRequest
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.pay.vip.protocol.VipPackagesResp
import result.ApiResult2
import result.HttpResult

/** The VIP screen's packages, privileges and VIP state, loaded from the server. */
class VipViewModel : ViewModel() {

    private val mutableVipPackagesResult = MutableLiveData<HttpResult<VipPackagesResp, HttpErrorRsp>>()
    val vipPackagesResult: LiveData<HttpResult<VipPackagesResp, HttpErrorRsp>> = mutableVipPackagesResult

    /**
     * from goes into the request unchanged; each call sends a new request, and whichever callback
     * arrives last overwrites the published value.
     */
    fun loadVipPackages(from: String) {
        HttpMaster.request(VipPackagesRequest(from), object : ResponseCallback<VipPackagesResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: VipPackagesResp?) {
                mutableVipPackagesResult.value = ApiResult2.success(data, null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                mutableVipPackagesResult.value = ApiResult2.failure(null, error)
            }
        })
    }
}
