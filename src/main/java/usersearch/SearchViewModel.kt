package usersearch

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.user.api.IUserApiService
import result.ApiResult
import userlist.UserSearchResp

/**
 * Searches users by id or nickname, page by page; each answer carries the page it was for. Also
 * starts the greeting with a found user.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private var page = 1

    private val searchResult = MutableLiveData<ApiResult<Int, UserSearchResp, HttpErrorRsp>>()
    private val sayHiSuccess = MutableLiveData<RecommendData>()
    private val sayHiError = MutableLiveData<HttpErrorRsp>()

    fun searchResultLiveData(): LiveData<ApiResult<Int, UserSearchResp, HttpErrorRsp>> = searchResult
    fun sayHiSuccessLiveData(): LiveData<RecommendData> = sayHiSuccess
    fun sayHiErrorLiveData(): LiveData<HttpErrorRsp> = sayHiError

    fun search(keyword: String) {
        load(keyword, 1)
    }

    fun loadMore(keyword: String) {
        load(keyword, page + 1)
    }

    /** The user service's search (UserModel.searchUser) answers every match at once; its answer is for targetPage. */
    private fun load(keyword: String, targetPage: Int) {
        Axis.getService(IUserApiService::class.java)?.userSearch(keyword, ResultCallback { data, error ->
            if (data != null) {
                page = targetPage
                searchResult.value = ApiResult(true, targetPage, data, null)
            } else {
                searchResult.value = ApiResult(false, targetPage, null, error)
            }
        })
    }

    /** Returns true when the greeting request went out; the answer comes through the live data. */
    fun sayHi(activity: Activity, data: RecommendData): Boolean {
        val user = data.userInfo ?: return false
        val service = Axis.getService(IUserApiService::class.java) ?: return false
        return service.checkCanGreet(activity, user.uid, user.imAccId, user, "search_list", false, object : ResultCallback<Boolean> {
            override fun onResult(value: Boolean?, error: HttpErrorRsp?) {
                if (value == true) {
                    user.updateCanPrivateChat(true)
                    sayHiSuccess.value = data
                } else if (error != null) {
                    sayHiError.value = error
                }
            }
        })
    }
}
