package beautyupgrade

import androidx.lifecycle.MutableLiveData
import app.network.callback.ResponseCallback
import app.userrequest.BeautyUpgradeRequest
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.appbase.biz.user.pojo.BeautyUpgradeBean

/**
 * Asks the server whether the camera beauty upgrade guide should be shown; the answer lands in
 * getBeautyUpgradeData, which the page clears once it has shown it.
 */
object BeautyUpgradeManager {
    private val data = MutableLiveData<BeautyUpgradeBean?>()

    @JvmStatic
    fun getBeautyUpgradeData(): MutableLiveData<BeautyUpgradeBean?> = data

    @JvmStatic
    fun check() {
        HttpMaster.request(BeautyUpgradeRequest(), object : ResponseCallback<BeautyUpgradeBean> {
            override fun onSuccess(dataFrom: DataFrom?, bean: BeautyUpgradeBean?) {
                data.value = bean
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.info("BeautyUpgradeManager", "check failed $error")
            }
        })
    }
}
