/*
 * Turns the RecommendApi's getRecommendTabs call into an ApiServiceFactory request whose payload
 * is a mutable list of RecommendTabInfo.
 */
package tabrequest

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.home.api.RecommendApi
import com.drarirel.funlove.home.api.RecommendTabInfo
import retrofit2.Call

/** Asks for the tabs of the recommend page. */
class GetRecommendTabsRequest : ApiServiceFactory<MutableList<RecommendTabInfo>>() {
    /**
     * Each request asks getService for the RecommendApi and returns the new Call it makes.
     */
    override fun createObservable(): Call<HttpResponse<MutableList<RecommendTabInfo>>> =
        getService(RecommendApi::class.java).getRecommendTabs()
}
