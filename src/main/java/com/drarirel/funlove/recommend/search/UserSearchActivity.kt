/*
 * Runs a user search screen. The typed keyword goes to SearchViewModel.search, and paged results
 * come back through a LiveData into UserSearchAdapter; further pages are requested on load-more
 * using the stored keyword. Page 1 replaces the list, later pages are appended after dropping
 * users whose uid is already shown, and a failure shows an error view, a toast or a load-more
 * failure depending on the page and on what is already listed. Tapping the say-hi button asks the
 * view model to greet that user and opens a chat on success. SayHiResultEvent, delivered through
 * EventBus between onCreate and onDestroy, marks matching listed users as able to chat privately.
 */
package com.drarirel.funlove.recommend.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.widget.FunLoveEmptyView
import com.drarirel.funlove.appbase.widget.FunLoveErrorView
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.ActivityUserSearchBinding
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import toast.ErrorToaster
import app.event.SayHiResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import result.ApiResult
import toast.ToastUtil
import userlist.UserSearchResp
import usersearch.SearchViewModel
import usersearch.UserSearchAdapter
import utils.InputMethodHelper
import resource.ResourceUtils

class UserSearchActivity :  BaseActivity() {

    /**
     * Last submitted keyword, reused by load-more so later pages follow the searched query rather
     * than whatever is typed now; while it is null, load-more does nothing.
     */
    private var keyword: String? = null
    /**
     * Inflated on first access; its root is handed to the title bar as the right-side layout in
     * createTitleBarConfig, not set as content on its own.
     */
    private val binding by lazy {
        ActivityUserSearchBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val adapter = UserSearchAdapter()
    private val viewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserSearchActivity::class.java))
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rightLayout = binding.root)
    }

    override fun getPageName(): String {
        return "user_search"
    }

    override fun initView() {
        binding.rv.adapter = adapter
        // The keyboard request is posted on the root view with a 500 ms delay, so it runs after
        // initView has returned.
        binding.root.postDelayed({
            InputMethodHelper.showSoftInput(this@UserSearchActivity, binding.etInput)
        }, 500)
    }

    override fun initListener() {
        // A tap opens the tapped user's profile with the "search_list" source; rows whose item or
        // userInfo is null are ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val recommendData = adapter.getItem(position) ?: return@setOnItemClickListener
            val userInfo = recommendData.userInfo ?: return@setOnItemClickListener
            Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(
                this@UserSearchActivity,
                userInfo.uid,
                recommendData.targetUserInfo,
                "search_list"
            )
        }
        viewModel.searchResultLiveData().observe(this) { result ->
            handleSearchResponse(result)
        }
        binding.tvCancel.setOnClickListener {
            InputMethodHelper.hideSoftInput(this, binding.etInput)
            this.finish()
        }
        binding.tvSearch.setOnClickListener {
            submitSearch()
        }
        adapter.setOnLoadMoreListener(
            { keyword?.let { viewModel.loadMore(it) } },
            binding.rv
        )
        // Accepts either the IME search action or a hardware Enter key release; returning true
        // consumes every editor action, including ones that trigger no search.
        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
            ) {
                submitSearch()
            }
            true
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val recommendData = adapter.getItem(position)
                ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutBtnSayHi -> {
                    // 打招呼
                    if (viewModel.sayHi(this, recommendData)) {
                        showLoading()
                    }
                }
            }
        }
        // Loading is hidden first, so when targetUserInfo is null the indicator still goes away
        // even though no chat opens.
        viewModel.sayHiSuccessLiveData().observe(this) { recommendData: RecommendData ->
            hideLoading()
            val userInfo2 = recommendData.targetUserInfo ?: return@observe
            Axis.getService(IMessageApiService::class.java)
                ?.toChat(this@UserSearchActivity, userInfo2.uid, userInfo2.imAccId, userInfo2, true)

        }
        viewModel.sayHiErrorLiveData().observe(this) { rsp: HttpErrorRsp ->
            hideLoading()
            ErrorToaster.showErrorToast(this, rsp)
        }

    }

    private var errorView: FunLoveErrorView? = null

    /**
     * The error view is built once and reused; each call re-binds its retry to submitSearch, which
     * reads the current input rather than the keyword that failed.
     */
    private fun showErrorView() {
        if (errorView == null) {
            errorView = FunLoveErrorView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        errorView?.showError {
            submitSearch()
        }
        adapter.setEmptyView(errorView!!)
    }

    /**
     * The input is trimmed first, so a blank or whitespace-only entry shows a tip toast and starts
     * no search.
     */
    private fun submitSearch() {
        val input = binding.etInput.text.toString().trim()
        if (input.isEmpty()) {
            ToastUtil.showToast(R.string.user_search_empty_input_tips)
        } else {
            startSearch(input)
        }
    }

    /**
     * The keyword is stored before calling search so that load-more for later pages uses this same
     * query.
     */
    private fun startSearch(input: String) {
        InputMethodHelper.hideSoftInput(this, binding.etInput)
        keyword = input
        showLoading()
        viewModel.search(input)
    }

    private var emptyView: FunLoveEmptyView? = null

    private fun updateEmptyView() {
        // Runs after each successful page, so the adapter has the empty view if the list ends up
        // empty; it also replaces any error view set before.
        adapter.setEmptyView(getEmptyView()!!)
    }

    /**
     * The page index comes from apiResult.param(). On success, page 1 replaces the list, while a
     * later page is appended with uid de-duplication, or replaces the list if it is empty because
     * page 1 had failed. On failure, page 1 shows a toast when rows are already listed and the
     * error view otherwise, while a later page only marks load-more as failed.
     */
    private fun handleSearchResponse(apiResult: ApiResult<Int, UserSearchResp, HttpErrorRsp>) {
        hideLoading()
        hideStatusView()
        val curPageIndex = apiResult.param()
        if (apiResult.isSuccess()) {
            val result = apiResult.data()
            val curPageData = result?.list?.toMutableList()?.map {
                RecommendData(
                    userInfo = it,
                    source = 1
                )
            } ?: arrayListOf()
            // A missing totalPage counts as 1, which ends load-more right after the first page.
            val totalPage = result?.totalPage ?: 1
            if (curPageIndex == 1) {
                adapter.setNewData(curPageData.toMutableList())
            } else {
                if (adapter.data.isNotEmpty()) {
                    appendData(curPageData)
                } else {
                    // 意外情况出现第二页数据，之前加载第一页失败了
                    adapter.setNewData(curPageData.toMutableList())
                }
            }
            updateLoadMoreState(curPageIndex, totalPage)
            updateEmptyView()
        } else {
            if (curPageIndex == 1) {
                // 第一页加载失败
                if (adapter.data.isNotEmpty()) {
                    ErrorToaster.showErrorToast(this, apiResult.error())
                } else {
                    showErrorView()
                }
            } else {
                adapter.loadMoreFail()
            }
        }
    }

    /**
     * 追加下一页数据，已在列表中的用户不重复添加
     */
    private fun appendData(curPageData: List<RecommendData>) {
        FMLog.debug(
            "UserSearchActivity",
            "before, totalSize=${adapter.itemCount}, next page data size=${curPageData.size}"
        )
        // Guard for direct calls; handleSearchResponse only calls this when the list is non-empty.
        val cacheList = adapter.data
        if (cacheList.isEmpty()) {
            return
        }
        val noExitDatas = mutableListOf<RecommendData>()
        var hasExited = false
        // Each incoming item is compared by uid against every item already in the adapter, and
        // only items with no match are kept in noExitDatas.
        for (recommendData in curPageData) {
            var existData: RecommendData? = null
            for (cacheRecommendData in cacheList) {
                if (cacheRecommendData.userInfo?.uid == recommendData.userInfo?.uid) {
                    existData = cacheRecommendData
                    break
                }
            }
            if (existData == null) {
                // 不存在列表中
                noExitDatas.add(recommendData)
            } else {
                hasExited = true
                FMLog.debug(
                    "UserSearchActivity",
                    "addData exit uid=${recommendData.userInfo?.uid}, nick=${recommendData.userInfo?.nickname}"
                )
            }
        }
        // When nothing matched, noExitDatas holds the whole page, so both branches add the same
        // items; for example, a page of 20 with 3 users already listed adds 17.
        if (hasExited) {
            FMLog.debug("UserSearchActivity", "addData duplicate, sizes=${noExitDatas.size}")
            adapter.addData(noExitDatas)
        } else {
            FMLog.debug("UserSearchActivity", "addData size=${curPageData.size}")
            adapter.addData(curPageData)
        }
        FMLog.debug("UserSearchActivity", "after, total size=${adapter.itemCount}")
    }

    private fun updateLoadMoreState(curPageIndex: Int, totalPage: Int) {
        // For example, page 3 with totalPage 3 ends load-more, while page 2 of 3 completes it and
        // leaves the next page loadable.
        if (curPageIndex >= totalPage) {
            adapter.loadMoreEnd()   //数据全部加载完毕
        } else {
            adapter.loadMoreComplete()
        }
    }


    /**
     * Built once with the empty icon and tip text, then reused on every later call.
     */
    private fun getEmptyView(): View? {
        if (emptyView == null) {
            emptyView = FunLoveEmptyView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            emptyView?.showEmpty(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips))
        }
        return emptyView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limits the delivery of
        // onGreetSendResultEvent to this activity's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 打招呼结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        // Iterates over a copy of the adapter data and marks every listed user whose uid appears
        // in event.uidList as able to chat privately.
        val cacheList = adapter.data
        for (cacheRecommendData in cacheList.toList()) {
            for (uid in event.uidList) {
                if (cacheRecommendData.userInfo?.uid == uid) {
                    cacheRecommendData.userInfo?.updateCanPrivateChat(true)
                }
            }
        }
    }
}
