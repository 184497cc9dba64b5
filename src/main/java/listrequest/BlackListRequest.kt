package listrequest

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import userlist.BlackUserListResp

/** One page of the users this user has blacked. */
class BlackListRequest(private val page: Int) : ApiServiceFactory<BlackUserListResp>() {
    override fun createObservable(): Call<HttpResponse<BlackUserListResp>> =
        getService(UserApi::class.java).getBlockUserList(page)
}
