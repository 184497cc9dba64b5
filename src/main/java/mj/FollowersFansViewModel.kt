package mj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResultCallback
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp
import result.ApiResult

/**
 * Pages through the follow list (type 1) or the fans list (type 2). page is the last page that
 * loaded, so a failed load-more asks for the same page again.
 */
class FollowersFansViewModel : ViewModel() {
    private val userListResult = MutableLiveData<ApiResult<Int, GetRelationshipResp, HttpErrorRsp>>()
    private var page = 1

    fun getUserListResult(): LiveData<ApiResult<Int, GetRelationshipResp, HttpErrorRsp>> = userListResult

    fun fetchUserList(type: Int) = load(type, 1)

    fun loadMoreUserList(type: Int) = load(type, page + 1)

    private fun load(type: Int, requestPage: Int) {
        Axis.getService(IUserApiService::class.java)?.getFollowersFans(requestPage, type, object : ResultCallback<GetRelationshipResp> {
            override fun onResult(value: GetRelationshipResp?, err: HttpErrorRsp?) {
                if (value != null) {
                    page = requestPage
                }
                userListResult.value = ApiResult(value != null, requestPage, value, err)
            }
        })
    }

    /** Follows or unfollows the row's user; the row is updated by the relationship event that follows. */
    fun changeFollowState(item: UserInfo) {
        Axis.getService(IUserApiService::class.java)?.updateRelationship(item, false, null, null)
    }
}
