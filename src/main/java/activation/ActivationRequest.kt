package activation

import app.network.ApiServiceFactory
import app.user.api.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/** Reports the first start of the app on this device. */
class ActivationRequest : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> = getService(UserApi::class.java).activateApp()
}
