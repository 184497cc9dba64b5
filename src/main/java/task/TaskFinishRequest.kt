package task

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean
import retrofit2.Call

/** The points tasks with their finished flags; type null asks for every group. */
class TaskFinishRequest(private val type: Int?) : ApiServiceFactory<PointsTaskItemBean>() {
    override fun createObservable(): Call<HttpResponse<PointsTaskItemBean>> =
        getService(MeApi::class.java).getTaskList(type)
}
