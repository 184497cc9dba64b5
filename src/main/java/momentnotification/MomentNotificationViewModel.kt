package momentnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp
import com.dorrolia.core.axis.Axis
import result.ApiResult
import result.ApiResult2

/**
 * Pages of moment notices. Each result carries the page it answers as its param; the current
 * page moves only when a page loads, so a failed next page is asked for again by loadMore.
 */
class MomentNotificationViewModel : ViewModel() {

    private var currentPage = 0

    private val resultData = MutableLiveData<ApiResult<Int, MomentNotificationListResp, HttpErrorRsp>>()
    val result: LiveData<ApiResult<Int, MomentNotificationListResp, HttpErrorRsp>> = resultData

    fun refresh() = load(1)

    fun loadMore() = load(currentPage + 1)

    private fun load(page: Int) {
        Axis.getService(IMomentApiService::class.java)?.getMomentNotificationList(page) { resp, error ->
            if (resp == null) {
                resultData.value = ApiResult2.failure(page, null, error)
            } else {
                currentPage = page
                resultData.value = ApiResult2.success(page, resp, null)
            }
        }
    }
}
