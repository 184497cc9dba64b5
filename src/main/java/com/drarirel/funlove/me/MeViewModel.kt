package com.drarirel.funlove.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backpack.BackpackListRequest
import app.menuconfig.UserMenuConfigManager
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
import com.drarirel.funlove.user.backpack.UserBackpackListResp
import result.ApiResult2
import result.HttpResult
import retrofit2.Call
import session.UserSession
import user.UserManager

/** The me page's data: the user, counts, VIP and recharge offers, and the setting rows' values. */
class MeViewModel : ViewModel() {

    companion object {
        /** The user menu configuration's ids of the setting list's rows that it shows or hides. */
        const val MENU_AUTH_CENTER = 20
        const val MENU_BACKPACK = 21
        const val MENU_BEAUTY = 22
        const val MENU_SAY_HI = 23
        const val MENU_POINTS = 24
        const val MENU_USER_LEVEL = 25
        val MENU_ROWS = intArrayOf(MENU_AUTH_CENTER, MENU_BACKPACK, MENU_BEAUTY, MENU_SAY_HI, MENU_POINTS, MENU_USER_LEVEL)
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

    /** A setting row's menu id with whether the user menu configuration shows it. */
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
        MENU_ROWS.forEach { loadMenuItem(it) }
        refreshPackageNum()
        // Today's check-in is offered while it is not done; a failure is told.
        userService?.getCheckInHistory(ResultCallback { value, error ->
            if (value == null || !value.hadCheckedToday()) checkInHistory.value = ApiResult2.of(value != null, value, error)
        })
    }

    /** The authentication row follows its menu item again once a verification changed. */
    fun refreshAuthInfo() {
        loadMenuItem(MENU_AUTH_CENTER)
    }

    /** A row the configuration doesn't list is hidden; one whose fetch failed stays as it is. */
    private fun loadMenuItem(id: Int) {
        UserMenuConfigManager.INSTANCE.getMenuItem(id, ResultCallback { item, error ->
            if (error == null) menuItem.value = Pair(id, item?.show == 1)
        })
    }

    /** The number of unused items in the backpack. */
    private fun refreshPackageNum() {
        HttpMaster.request(BackpackListRequest(UserBackpackListResp.TYPE_NORMAL), object : ResponseCallback<UserBackpackListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: UserBackpackListResp?) {
                packageNum.value = data?.list?.size ?: 0
            }

            // The row keeps the count it shows.
            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) = Unit
        })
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
        refreshPackageNum()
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
