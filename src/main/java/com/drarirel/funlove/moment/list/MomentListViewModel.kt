package com.drarirel.funlove.moment.list

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastListResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import eg.TvWallModel
import result.ApiResult
import result.ApiResult2
import callback.BiCallback
import result.HttpResult
import callback.ResultCallback

class MomentListViewModel(application: Application) : AndroidViewModel(application) {
    private var page: Int = 0
    private var listType: Int = 0
    private var listCode: String? = null

    private val momentListResult = MutableLiveData<ApiResult<Int, MomentListResp, HttpErrorRsp>>()
    val momentListLiveData: LiveData<ApiResult<Int, MomentListResp, HttpErrorRsp>> =
        momentListResult

    private val deleteResult = MutableLiveData<HttpResult<Long, HttpErrorRsp>>()
    val deleteResultLiveData: LiveData<HttpResult<Long, HttpErrorRsp>> =
        deleteResult

    private val greetSuccess = MutableLiveData<UserInfo>()
    val greetSuccessLiveData: LiveData<UserInfo> = greetSuccess

    private val greetError = MutableLiveData<HttpErrorRsp>()
    val greetErrorLiveData: LiveData<HttpErrorRsp> = greetError

    // 标识是否已取消
    private var isCancelled: Boolean = false
    var tvWallListener: TvWallModel.Listener? = null

    private val tvWallModel: TvWallModel by lazy {
        TvWallModel().apply {
            setListener(object : TvWallModel.Listener {
                override fun onBroadcastList(resp: TvWallBroadcastListResp) {
                    if (isCancelled) {
                        return
                    }
                    tvWallListener?.onBroadcastList(resp)
                }

                override fun onBroadcast(info: TvWallBroadcastInfo) {
                    if (isCancelled) {
                        return
                    }
                    tvWallListener?.onBroadcast(info)
                }
            })
        }
    }

    fun refresh() {
        loadMomentList(1)
    }

    fun loadMomentList(pageNo: Int) {
        FMLog.debug(
            "MomentListViewModel",
            "getMomentList $listType, code=$listCode, $pageNo"
        )
        val callback = object : ResultCallback<MomentListResp?> {
            override fun onResult(resp: MomentListResp?, rsp: HttpErrorRsp?) {
                val result: ApiResult<Int, MomentListResp, HttpErrorRsp>
                if (resp == null) {
                    result = ApiResult2.fail(pageNo, null, rsp)
                } else {
                    page = pageNo
                    result = ApiResult2.success(pageNo, resp, null)
                }
                momentListResult.postValue(result)
            }
        }
        Axis.getService(IMomentApiService::class.java)
            ?.getMomentList(listType, 0, listCode, pageNo, callback)
    }

    fun loadNextPage() {
        loadMomentList(page + 1)
    }

    fun loadTvWall() {
        tvWallModel.loadBroadcasts()
    }

    fun setListParams(type: Int, code: String?) {
        listType = type
        listCode = code
    }

    fun likeMoment(data: Moment, type: Int) {
        FMLog.debug("MomentListViewModel", "likeMoment $data")
        val callback = object : BiCallback<Int, Int> {
            override fun onResult(t1: Int, t2: Int, rsp: HttpErrorRsp?) {
                if (t1 < 0) {
                    if (type == 1) {
                        data.updateUnlike()
                    } else {
                        data.updateLike()
                    }
                }
            }
        }
        Axis.getService(IMomentApiService::class.java)
            ?.likeMoment(data.id, type, true, callback)
    }

    fun recordMediaLook(momentId: Long) {
        Axis.getService(IMomentApiService::class.java)?.momentMediaLook(momentId)
    }

    fun checkCanGreet(activity: Activity, user: UserInfo): Boolean {
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(can: Boolean, rsp: HttpErrorRsp?) {
                if (can) {
                    greetSuccess.postValue(user)
                } else {
                    greetError.postValue(rsp)
                }
            }
        }
        return Axis.getService(IUserApiService::class.java)?.checkCanGreet(
            activity,
            user.uid,
            user.imAccId,
            user,
            "moment_list_greet",
            true,
            callback
        ) ?: false
    }

    override fun onCleared() {
        super.onCleared()
        tvWallListener = null
        tvWallModel.release()
    }

    fun deleteMoment(id: Long) {
        FMLog.debug("MomentListViewModel", "deleteComment id=$id")
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean, rsp: HttpErrorRsp?) {
                deleteResult.postValue(ApiResult2.result(result, id, rsp))
            }
        }
        Axis.getService(IMomentApiService::class.java)?.deleteMoment(id, callback)
    }
}
