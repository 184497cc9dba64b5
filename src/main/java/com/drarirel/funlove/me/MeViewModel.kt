package com.drarirel.funlove.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.service.pojo.UserCreditScoreResp
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean
import com.drarirel.funlove.me.service.pojo.VipInfoResp
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp
import result.ApiResult2
import result.HttpResult
import retrofit2.Call
import session.UserSession
import user.UserManager

/** The me page's data: the user, counts, VIP and recharge offers, and the setting rows' values. */
class MeViewModel : ViewModel() {

    companion object {
        /** Row of the setting list that shows the authentication state. */
        const val MENU_AUTH_CENTER = 1
    }

    private val userInfo = MutableLiveData<UserInfo>()
    private val followersAndFans = MutableLiveData<GetFollowersAndFansResp>()
    private val checkInHistory = MutableLiveData<HttpResult<UserCheckInHistoryResp, HttpErrorRsp>>()
    private val inviteInfo = MutableLiveData<GetInviteInfoResp?>()
    private val menuItem = MutableLiveData<Pair<Int, Boolean>>()
    private val creditScore = MutableLiveData<UserCreditScoreResp>()
    private val packageNum = MutableLiveData<Int>()
    private val vipInfo = MutableLiveData<HttpResult<VipInfoResp, HttpErrorRsp>>()
    private val rechargeType = MutableLiveData<UserRechargeTypeBean>()

    fun userInfoData(): LiveData<UserInfo> = userInfo
    fun followersAndFansData(): LiveData<GetFollowersAndFansResp> = followersAndFans
    fun checkInHistoryData(): LiveData<HttpResult<UserCheckInHistoryResp, HttpErrorRsp>> = checkInHistory
    fun inviteInfoData(): LiveData<GetInviteInfoResp?> = inviteInfo

    /** A setting row's id with whether its task is done. */
    fun menuItemData(): LiveData<Pair<Int, Boolean>> = menuItem
    fun creditScoreData(): LiveData<UserCreditScoreResp> = creditScore
    fun packageNumData(): LiveData<Int> = packageNum
    fun vipInfoData(): LiveData<HttpResult<VipInfoResp, HttpErrorRsp>> = vipInfo
    fun rechargeTypeData(): LiveData<UserRechargeTypeBean> = rechargeType

    /** Shows the stored user at once, then the one the server holds. */
    fun loadData() {
        UserManager.getUserInfo()?.let { userInfo.value = it }
        refreshUser()
    }

    /** The counts, offers and rows that are fetched once per page. */
    fun requestInitData() {
        val userService = Axis.getService(IUserApiService::class.java)
        userService?.getFollowsFansNum(ResultCallback { value, _ -> value?.let { followersAndFans.value = it } })
        request({ it.getVipInfo() }) { data, error -> vipInfo.value = ApiResult2.of(error == null, data, error) }
        request({ it.getInviteInfo() }) { data, error -> if (error == null) inviteInfo.value = data }
        request({ it.getCreditScore() }) { data, _ -> data?.let { creditScore.value = it } }
    }

    /** The authentication row is done when the ID, the phone and the avatar are all verified. */
    fun refreshAuthInfo() {
        val user = UserManager.getUserInfo() ?: return
        menuItem.value = Pair(MENU_AUTH_CENTER, user.idAuth == 1 && user.avatarAuth == 1 && !user.phone.isNullOrEmpty())
    }

    fun refreshRechargeInfo() {
        request({ it.getRechargeType() }) { data, _ -> data?.let { rechargeType.value = it } }
    }

    /** Coming back to a page that has loaded refreshes the user and the counts. */
    fun onPageResume(loaded: Boolean) {
        if (!loaded) return
        refreshUser()
        Axis.getService(IUserApiService::class.java)
            ?.getFollowsFansNum(ResultCallback { value, _ -> value?.let { followersAndFans.value = it } })
    }

    private fun refreshUser() {
        val uid = UserSession.getUid()
        if (uid == 0L) return
        Axis.getService(IUserApiService::class.java)?.getUserInfoById(uid, "me", null, ResultCallback { value, _ ->
            value?.let { userInfo.value = it }
        })
    }

    private fun <T> request(call: (MeApi) -> Call<HttpResponse<T>>, done: (T?, HttpErrorRsp?) -> Unit) {
        HttpMaster.request(object : ApiServiceFactory<T>() {
            override fun createObservable() = call(getService(MeApi::class.java))
        }, object : ResponseCallback<T> {
            override fun onSuccess(dataFrom: DataFrom?, data: T?) = done(data, null)
            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) = done(null, error)
        })
    }
}
