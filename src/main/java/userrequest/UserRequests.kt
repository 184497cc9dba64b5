package userrequest

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.api.pojo.UserOnlineTag
import com.drarirel.funlove.user.api.pojo.UserPackageInfo
import com.drarirel.funlove.user.api.pojo.UserPictureUpdateResp
import userprotocol.PhotoUpdateBody
import userprotocol.UserIntimacyResp

/** Adds (`action` "add") or deletes ("del") pictures of the user's photo wall. */
class PictureUpdateRequest(val uid: Long, val action: String, val pictures: List<String>) : ApiServiceFactory<UserPictureUpdateResp>() {
    override fun createObservable(): Call<HttpResponse<UserPictureUpdateResp>> =
        getService(UserApi::class.java).modifyPhoto(PhotoUpdateBody(uid, action, pictures))
}

/** The profiles of the given IM accounts. */
class UserInfoListRequest(private val imIds: List<String>) : ApiServiceFactory<List<UserInfo>>() {
    override fun createObservable(): Call<HttpResponse<List<UserInfo>>> =
        getService(UserApi::class.java).getContactList(imIds)
}

class UserIntimacyRequest(private val uids: List<Long>, private val imIds: List<String>, private val type: Int) : ApiServiceFactory<UserIntimacyResp>() {
    override fun createObservable(): Call<HttpResponse<UserIntimacyResp>> =
        getService(UserApi::class.java).getUserIntimacy(uids, imIds, type)
}

class UserOnlineTagRequest(private val uids: List<Long>, private val imIds: List<String>) : ApiServiceFactory<List<UserOnlineTag>>() {
    override fun createObservable(): Call<HttpResponse<List<UserOnlineTag>>> =
        getService(UserApi::class.java).getUserOnlineTagList(uids, imIds)
}

/** The user's package (free cards and the like) of one type. */
class GetPackageInfoByTypeRequest(private val type: Int) : ApiServiceFactory<UserPackageInfo>() {
    override fun createObservable(): Call<HttpResponse<UserPackageInfo>> =
        getService(UserApi::class.java).getPackageInfoByType(type)
}

/** The tags of the given type that the user uid picked. */
class GetUserTagListRequest(private val uid: Long, private val type: Int) : ApiServiceFactory<GetUserSelectedTagListResp>() {
    override fun createObservable(): Call<HttpResponse<GetUserSelectedTagListResp>> =
        getService(UserApi::class.java).getUserTagList(uid, type)
}

/** The rewards still to be had for completing parts of the signed-in user's profile. */
class ProfileTaskTipsRequest : ApiServiceFactory<com.drarirel.funlove.user.edit.UserInfoTaskResp>() {
    override fun createObservable(): Call<HttpResponse<com.drarirel.funlove.user.edit.UserInfoTaskResp>> =
        getService(UserApi::class.java).getProfileTaskTips()
}
