/*
 * Loads one recommend tab's list after init sets the tab, view type and nearby code, which every
 * later request uses. refresh and loadMore share load, which drops a call while another is in
 * flight and moves page only on success. Besides the list, it fetches the discount module, keeps
 * banners handed in by the screen, starts greetings through the user service and reports which
 * users were visible.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.banner.AppBannerInfo
import app.network.callback.ResponseCallback
import app.pick.PickType
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.api.RecommendListResp
import com.drarirel.funlove.recommend.RecommendListRequest
import com.drarirel.funlove.user.api.IUserApiService
import result.RecommendResult

/**
 * Loads one recommend tab's users page by page. Every answer reaches refreshLiveData as a
 * RecommendResult: page 1 for a refresh, a later page for load-more, data null when it failed.
 */
class UserListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Copied into each RecommendData built from this tab's answers.
     */
    private var viewType = 0
    private var tabId = ""
    private var nearbyCode: String? = null
    /**
     * The last page loaded successfully. It is 0 before the first load, so loadMore before any
     * refresh asks for page 1.
     */
    private var page = 0
    /**
     * Set while a list request is out. load returns at once while it is set, so a refresh during a
     * load-more is dropped, not queued, and gets no result.
     */
    private var loading = false
    /**
     * Time of the last successful page-1 load. It stays 0 until then, which keeps checkRefresh
     * from firing before the first refresh.
     */
    private var lastRefreshTime = 0L
    private var cachedBanners: List<AppBannerInfo>? = null

    private val bannerData = MutableLiveData<List<AppBannerInfo>?>()
    private val discountModuleData = MutableLiveData<RecommendData>()
    private val videoCallFreeData = MutableLiveData<Int?>()
    private val refreshData = MutableLiveData<RecommendResult>()
    private val chatData = MutableLiveData<RecommendData>()
    private val errorData = MutableLiveData<HttpErrorRsp>()

    fun bannerLiveData(): LiveData<List<AppBannerInfo>?> = bannerData
    fun recommendLiveData(): LiveData<RecommendData> = discountModuleData
    fun videoCallFreeLiveData(): LiveData<Int?> = videoCallFreeData
    fun refreshLiveData(): LiveData<RecommendResult> = refreshData
    fun chatLiveData(): LiveData<RecommendData> = chatData
    fun errorLiveData(): LiveData<HttpErrorRsp> = errorData

    /**
     * Must be called before refresh or loadMore; until then tabId is empty and viewType is 0.
     */
    fun init(viewType: Int, tabId: String, nearbyCode: String?) {
        this.viewType = viewType
        this.tabId = tabId
        this.nearbyCode = nearbyCode
    }

    fun refresh() {
        load(1)
    }

    fun loadMore() {
        load(page + 1)
    }

    /** Refreshes when the list shown was loaded more than REFRESH_INTERVAL_MS ago. */
    fun checkRefresh() {
        // For example, with lastRefreshTime 1,000,000 and now 1,700,000, 700,000 > 600,000 so it
        // refreshes; at 1,500,000 it does not.
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            refresh()
        }
    }

    private fun load(targetPage: Int) {
        if (loading) return
        loading = true
        FMLog.info(TAG, "load tab=$tabId page=$targetPage")
        HttpMaster.request(RecommendListRequest(tabId, targetPage, nearbyCode), object : ResponseCallback<RecommendListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: RecommendListResp?) {
                loading = false
                // page advances only here, so after a failure loadMore asks for the same page
                // again.
                page = targetPage
                if (targetPage == 1) lastRefreshTime = System.currentTimeMillis()
                // A null answer or null list gives an empty page, which still reaches the screen
                // as a success.
                val items = data?.list.orEmpty().mapTo(ArrayList()) { RecommendData(userInfo = it, viewType = viewType) }
                // Without totalPage the current page counts as the last one; for example, page 3
                // with no totalPage gives RecommendResult(3, 3, items).
                refreshData.value = RecommendResult(targetPage, data?.totalPage ?: targetPage, items)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                loading = false
                FMLog.info(TAG, "load tab=$tabId page=$targetPage failed $error")
                // The failed page is reported as the last page with null data, unlike an empty
                // success, which carries an empty list.
                refreshData.value = RecommendResult(targetPage, targetPage, null, error)
            }
        })
    }

    /** The discount video call module: the first users of the discount tab, shown on top. */
    fun refreshDiscountModule() {
        // Always asks for page 1 of the discount tab. It bypasses loading and page, so it can run
        // alongside load.
        HttpMaster.request(RecommendListRequest("discount", 1, null), object : ResponseCallback<RecommendListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: RecommendListResp?) {
                val users = data?.list.orEmpty()
                // An empty answer, like a failure, posts nothing, which leaves any module already
                // shown.
                if (users.isNotEmpty()) {
                    // Each user becomes a viewType 3 item, and all of them are wrapped in a single
                    // viewType 4 item.
                    val calls = users.mapTo(ArrayList()) { RecommendData(userInfo = it, viewType = 3) }
                    discountModuleData.value = RecommendData(viewType = 4, discountVideoCallList = calls)
                }
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                FMLog.info(TAG, "refreshDiscountModule failed $error")
            }
        })
    }

    /** Shows the banners kept from before, if any. */
    fun loadFromCache() {
        // Posts nothing when no banners were set, so observers keep what they have.
        cachedBanners?.let { bannerData.value = it }
    }

    fun setCachedBanners(banners: List<AppBannerInfo>?) {
        cachedBanners = banners
    }

    fun getCachedBanners(): List<AppBannerInfo>? = cachedBanners

    /**
     * Starts the greeting or chat with the item's user through the user service. Returns true when
     * a request went out, so the caller shows its loading view until chatLiveData or errorLiveData
     * answers.
     */
    fun onGreetClick(activity: Activity, item: RecommendData): Boolean {
        val user = item.userInfo ?: return false
        val service = Axis.getService(IUserApiService::class.java) ?: return false
        // Passes tabId as the greeting's source, where the search screen passes "search_list".
        return service.checkCanGreet(activity, user.uid, user.imAccId, user, tabId, false, object : ResultCallback<Boolean> {
            override fun onResult(value: Boolean?, error: HttpErrorRsp?) {
                if (value == true) {
                    // Marks the user as open for private chat before posting, so observers get the
                    // updated user.
                    user.updateCanPrivateChat(true)
                    chatData.value = item
                } else if (error != null) {
                    errorData.value = error
                }
            }
        })
    }

    /**
     * atTop is only logged; every call reports the same event, built from uids.
     */
    fun reportVisibleUsers(atTop: Boolean, uids: List<Long>) {
        FMLog.debug(TAG, "visible users tab=$tabId top=$atTop uids=$uids")
        EventReportManager.reportEvent(PickType.MomentPickBase.MomentPickByIds(uids))
    }

    fun onPause() {
    }

    fun onResume() {
    }

    companion object {
        private const val TAG = "UserListViewModel"
        /**
         * Ten minutes in milliseconds: 10 × 60 × 1000 = 600,000.
         */
        private const val REFRESH_INTERVAL_MS = 10 * 60 * 1000L
    }
}
