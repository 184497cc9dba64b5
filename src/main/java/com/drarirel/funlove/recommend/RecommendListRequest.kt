/*
 * Builds the Retrofit call for one page of a recommend tab's users, sending the tab, page, fixed
 * page size and optional nearby code.
 */
package com.drarirel.funlove.recommend

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.home.api.RecommendApi
import com.drarirel.funlove.home.api.RecommendListResp
import retrofit2.Call

/** Asks for one page of the users of a recommend tab. */
class RecommendListRequest(
    private val tabId: String,
    private val page: Int,
    private val nearbyCode: String?,
) : ApiServiceFactory<RecommendListResp>() {
    override fun createObservable(): Call<HttpResponse<RecommendListResp>> =
        getService(RecommendApi::class.java).getRecommendList(tabId, page, PAGE_SIZE, nearbyCode)

    companion object {
        // Users asked for per page; every request sends 20.
        const val PAGE_SIZE = 20
    }
}
