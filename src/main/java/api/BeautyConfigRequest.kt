/*
 * Builds the parameterless UserApi call whose answer, wrapped in HttpResponse, arrives as
 * TeBeautyData; createObservable creates the call without running it.
 */
package api

import app.network.ApiServiceFactory
import app.user.api.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.beauty.TeBeautyData
import retrofit2.Call

/** The beauty panel's templates and guide link (UserApi.getBeautyCameraParams). */
class BeautyConfigRequest : ApiServiceFactory<TeBeautyData>() {
    override fun createObservable(): Call<HttpResponse<TeBeautyData>> =
        getService(UserApi::class.java).getBeautyCameraParams()
}
