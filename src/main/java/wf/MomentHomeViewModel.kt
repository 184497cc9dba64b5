package wf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo
import com.dorrolia.core.axis.Axis
import callback.ResultCallback

/** The moment page's tabs (null after a failed load) and whether the post bubble shows. */
class MomentHomeViewModel : ViewModel() {

    companion object {
        // The post bubble is offered once per app run, on the first resume of the page.
        private var postBubbleShown = false
    }

    private val tabListData = MutableLiveData<List<MomentTabInfo>?>()
    private val showPostBubbleData = MutableLiveData<Boolean>()

    fun getTabListData(): LiveData<List<MomentTabInfo>?> = tabListData

    fun getShowPostBubbleData(): LiveData<Boolean> = showPostBubbleData

    fun loadTabList() {
        Axis.getService(IMomentApiService::class.java)?.getMomentTabs(object : ResultCallback<List<MomentTabInfo>> {
            override fun onResult(value: List<MomentTabInfo>?, error: HttpErrorRsp?) {
                tabListData.postValue(value)
            }
        })
    }

    fun onPageResume() {
        if (!postBubbleShown) {
            postBubbleShown = true
            showPostBubbleData.postValue(true)
        }
    }
}
