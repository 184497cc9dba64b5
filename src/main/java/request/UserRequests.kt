/*
 * Three UserApi requests with no paging: the remark list, the check-in history, and a check-in
 * whose boolean becomes an int flag.
 */
package request

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp
import com.drarirel.funlove.user.api.pojo.UserRemarkResp

/** The remarks this user gave to others. */
class UserRemarkRequest : ApiServiceFactory<List<UserRemarkResp>>() {
    override fun createObservable(): Call<HttpResponse<List<UserRemarkResp>>> =
        getService(UserApi::class.java).getRemarkList()
}

class CheckInHistoryRequest : ApiServiceFactory<UserCheckInHistoryResp>() {
    override fun createObservable(): Call<HttpResponse<UserCheckInHistoryResp>> =
        getService(UserApi::class.java).getCheckInHistory()
}

/** Checks in for today; `auto` marks a check-in the app made by itself. */
class CheckInRequest(private val auto: Boolean) : ApiServiceFactory<UserCheckInResp>() {
    /**
     * auto true is sent as 1 and false as 0, so the server receives a number rather than a
     * boolean.
     */
    override fun createObservable(): Call<HttpResponse<UserCheckInResp>> =
        getService(UserApi::class.java).checkIn(if (auto) 1 else 0)
}
