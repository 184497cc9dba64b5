/*
 * Each class here holds its arguments in private fields and turns them into one UserApi Retrofit
 * call in createObservable. The arguments go straight onto that call in the order it takes them.
 * The classes share no state, and none depends on another being called first.
 */
package relationapi

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp
import com.drarirel.funlove.user.protocol.UserRelationshipUpdateResp
import userlist.UserSearchResp

/**
 * from may be null and is passed to followUser unchanged, next to uid.
 */
class FollowRequest(private val uid: Long, private val from: String?) : ApiServiceFactory<UserRelationshipUpdateResp>() {
    override fun createObservable(): Call<HttpResponse<UserRelationshipUpdateResp>> =
        getService(UserApi::class.java).followUser(uid, from)
}

class UnfollowRequest(private val uid: Long) : ApiServiceFactory<UserRelationshipUpdateResp>() {
    override fun createObservable(): Call<HttpResponse<UserRelationshipUpdateResp>> =
        getService(UserApi::class.java).unfollowUser(uid)
}

/** The follow list (`type` 1) or the fans list (`type` 2), one page. */
class GetRelationshipRequest(private val type: Int, private val page: Int) : ApiServiceFactory<GetRelationshipResp>() {
    /**
     * type and page are passed as given; no range is checked here, so an unlisted type reaches the
     * server as is.
     */
    override fun createObservable(): Call<HttpResponse<GetRelationshipResp>> =
        getService(UserApi::class.java).getFollowList(type, page)
}

class GetFollowersAndFansRequest : ApiServiceFactory<GetFollowersAndFansResp>() {
    override fun createObservable(): Call<HttpResponse<GetFollowersAndFansResp>> =
        getService(UserApi::class.java).getUserFollowInfo()
}

/**
 * The response data is a bare Int, with no wrapper object around it.
 */
class GetNewFansNumRequest : ApiServiceFactory<Int>() {
    override fun createObservable(): Call<HttpResponse<Int>> =
        getService(UserApi::class.java).getFanIncrNum()
}

/**
 * keyword reaches searchUser as given; nothing here trims it or rejects an empty one.
 */
class SearchUserRequest(private val keyword: String) : ApiServiceFactory<UserSearchResp>() {
    override fun createObservable(): Call<HttpResponse<UserSearchResp>> =
        getService(UserApi::class.java).searchUser(keyword)
}
