package greet

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.home.api.RecommendApi
import com.drarirel.funlove.recommend.home.multigreet.GetBatchGreetListResp
import retrofit2.Call

/** Asks for the users to greet at once; isAutoShow tells the server the list was not asked for. */
class BatchGreetListRequest(private val isAutoShow: Boolean) : ApiServiceFactory<GetBatchGreetListResp>() {
    override fun createObservable(): Call<HttpResponse<GetBatchGreetListResp>> =
        getService(RecommendApi::class.java).getBatchGreetList(if (isAutoShow) 1 else 0)
}
