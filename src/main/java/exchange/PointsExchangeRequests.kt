package exchange

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods
import pay.PayApi
import retrofit2.Call

/** The diamond amounts points exchange for. */
class PointsGoodsListRequest : ApiServiceFactory<List<PointsDiamondGoods>>() {
    override fun createObservable(): Call<HttpResponse<List<PointsDiamondGoods>>> =
        getService(PayApi::class.java).getDiamondChangeList()
}

/** Exchanges the user's points for the diamond amount diamondId. */
class PointsExchangeRequest(private val uid: Long, private val diamondId: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(PayApi::class.java).exchangePointsToDiamond(uid, diamondId)
}
