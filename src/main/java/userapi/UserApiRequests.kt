package userapi

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.pojo.UserPriceInfo
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import retrofit2.http.GET
import wallet.WalletExtraInfo
import freecall.CanMakeFreeCallResp

/** A user's profile by uid; `page` names the asking page, `from` where the user was found. */
class UserInfoRequest(private val uid: Long, private val page: String, private val from: String?) : ApiServiceFactory<UserInfo>() {
    override fun createObservable(): Call<HttpResponse<UserInfo>> =
        getService(UserApi::class.java).getUserIndex(uid, page, from)
}

/** A user's profile by IM account id. */
class UserInfoByImIdRequest(private val imId: String, private val page: String) : ApiServiceFactory<UserInfo>() {
    override fun createObservable(): Call<HttpResponse<UserInfo>> =
        getService(UserApi::class.java).getUsersInfo(imId, page)
}

/** The chat prices of a user, seen from one position in the app. */
class PriceInfoRequest(private val position: Int, private val uid: Long, private val type: String) : ApiServiceFactory<UserPriceInfo>() {
    override fun createObservable(): Call<HttpResponse<UserPriceInfo>> =
        getService(UserApi::class.java).getPriceInfo(position, uid, type)
}

/** How the video call button for a user looks at one position. */
class VideoCallButtonRequest(private val position: Int, private val uid: Long) : ApiServiceFactory<VideoCallButtonInfo>() {
    override fun createObservable(): Call<HttpResponse<VideoCallButtonInfo>> =
        getService(UserApi::class.java).getVideoCallButton(position, uid)
}

/** Retrofit path of the wallet's extra facts, which UserApi does not declare. */
interface WalletExtraApi {
    @GET("/api/user/walletExtraInfo")
    fun getWalletExtraInfo(): Call<HttpResponse<WalletExtraInfo>>
}

class WalletExtraInfoRequest : ApiServiceFactory<WalletExtraInfo>() {
    override fun createObservable(): Call<HttpResponse<WalletExtraInfo>> =
        getService(WalletExtraApi::class.java).getWalletExtraInfo()
}

class CanMakeFreeCallRequest : ApiServiceFactory<CanMakeFreeCallResp>() {
    override fun createObservable(): Call<HttpResponse<CanMakeFreeCallResp>> =
        getService(UserApi::class.java).canMakeFreeCall()
}
