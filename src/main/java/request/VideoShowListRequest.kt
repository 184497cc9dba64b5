package request

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.user.service.protocol.VideoShowListResp
import retrofit2.Call

/** One page of the video-show list. */
class VideoShowListRequest @JvmOverloads constructor(
    val page: Int,
    val pageSize: Int = PAGE_SIZE
) : ApiServiceFactory<VideoShowListResp>() {
    override fun createObservable(): Call<HttpResponse<VideoShowListResp>> =
        getService(UserApi::class.java).getVideoShowList(page, pageSize)

    companion object {
        const val PAGE_SIZE = 20
    }
}
