/*
 * Shows one page of the fans or follow list (tabId 2 means fans, any other value means follows),
 * loaded lazily and paged through FollowersFansViewModel. onLazyLoad wires the scroll, refresh,
 * click and load-more listeners and makes the first fetch. Every page result comes back through
 * the observed LiveData into setUserList, which replaces or appends adapter data and settles the
 * loading, error, empty and load-more states. EventBus events patch single items in place, and the
 * scroll listener and refreshToTop report near-top changes to the tab host as TabStateEvent posts.
 */
package com.drarirel.funlove.user.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.GetRelationshipResp
import com.drarirel.funlove.user.databinding.FragmentFollowersFansListBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import result.ApiResult
import callback.ConfirmCallback
import display.DensityUtils
import display.ScreenUtils
import dialog.DialogHelper
import mj.FollowersFansViewModel
import nj.FollowersFansAdapter
import org.greenrobot.eventbus.ThreadMode
import app.event.BlackUserEvent
import app.event.TabStateEvent
import app.event.UserRelationshipUpdateEvent
import app.list.ListFragmentCallbacks
import titlebar.TitleBarConfig
import httperror.HttpErrorHelper
import ui.hide
import ui.show

class FollowersFansFragment : LazyFragment(), ListFragmentCallbacks {

    companion object

    private val vb by lazy {
        FragmentFollowersFansListBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    /**
     * Scoped to this fragment, so each tab page gets its own ViewModel and request state.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(FollowersFansViewModel::class.java) }

    private val mAdapter = FollowersFansAdapter()

    /**
     * 2：粉丝
     * 其他：关注
     */
    private var tabId = 2
    /**
     * Remembers the last value given to setRefreshEnabled, so scrollToTopAndRefresh can skip
     * autoRefresh while pull-to-refresh is disabled.
     */
    private var refreshEnabled = true

    //列表是否处于顶部附近
    private var atTop: Boolean = true
    /**
     * Running sum of scroll dy since the last refreshToTop. It is not measured from the view, so
     * it is only right while refreshToTop resets it whenever the list jumps to the top.
     */
    private var scrollDistance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be read before the lazy load fetches. If arguments exist but lack the key,
        // Bundle.getInt yields 0, which this page treats as the follow list.
        tabId = arguments?.getInt("tab_id") ?: 2
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy. The @Subscribe handlers run on
        // the main thread for as long as the fragment exists, not only while it is visible.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun doRefresh() {
        FMLog.debug("FollowersFansFragment", "doRefresh LazyLoad=${isLazyLoaded()}")
        // Before the first lazy load, the listeners and adapter are not set up yet, so an outside
        // refresh request is ignored.
        if (isLazyLoaded()) {
            mViewModel.fetchUserList(tabId)
        }
    }

    override fun onLazyLoad() {
        vb.rv.setDownRequestDisallowInterceptTouchEvent(false)
        setupListeners()
        vb.rv.setAdapter(mAdapter)
        showLoading()
        mViewModel.fetchUserList(tabId)
    }

    private fun updateEmptyView() {
        if (mAdapter.data.isNotEmpty()) {
            this@FollowersFansFragment.vb.layoutEmpty.hide()
        } else {
            this@FollowersFansFragment.vb.layoutEmpty.show()
        }
    }

    private fun setupListeners() {
        //tabLayout滑动状态变化
        this@FollowersFansFragment.vb.rv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDistance += dy
                //半个屏幕之内算是atTop
                val atTopNext = scrollDistance <= ScreenUtils.getScreenHeight() / 2
                if (atTop != atTopNext) {
                    atTop = atTopNext
                    EventBus.getDefault().post(TabStateEvent("message", atTop))
                }
            }
        })
        this@FollowersFansFragment.vb.layoutSrl.setRefreshHeader(
            CommonRefreshHeader(requireContext()).getHeader(), -1, DensityUtils.dp2px(60)
        )
        //listener
        this@FollowersFansFragment.vb.layoutSrl.setOnRefreshListener {
            mViewModel.fetchUserList(tabId)
        }
        // The observer is tied to this fragment's lifecycle. Results from first loads, pull
        // refreshes, retries and load-more all arrive here.
        mViewModel.getUserListResult().observe(this) { setUserList(it) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            (Axis.getService(IUserApiService::class.java))?.run {
                toUserInfoActivity(
                    requireActivity(),
                    item.uid,
                    item,
                    if (tabId == 2) "fans_list" else "follow_list"
                )
            }

        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btnFollow -> {
                    // The button always opens the unfollow confirmation. The ViewModel's
                    // changeFollowState runs only if the user confirms.
                    DialogHelper.showUnfollowConfirmDialog(
                        requireActivity(),
                        item,
                        "MessageUnfollowConfirmDialog",
                        object : ConfirmCallback {
                            override fun callback() {
                                mViewModel.changeFollowState(item)
                            }
                        }
                    )
                }
            }
        }

        mAdapter.setOnLoadMoreListener(
            { mViewModel.loadMoreUserList(tabId) }, vb.rv
        )
    }

    /**
     * Resets the scroll tracking and tells the tab host the list is at the top, even when doScroll
     * is false and the caller has already scrolled.
     */
    fun refreshToTop(doScroll: Boolean = true) {
        // 滚动状态归零，处于顶部
        scrollDistance = 0
        atTop = true
        if (doScroll) {
            vb.rv.scrollToPosition(0)
        }
        EventBus.getDefault().post(TabStateEvent("message", true))
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
        vb.layoutSrl.setEnableRefresh(enabled)
    }

    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        // Data with a null totalPage gives 0, so any page of 1 or more ends paging. For example,
        // page 3 of 3 calls loadMoreEnd, and page 2 of 3 calls loadMoreComplete.
        if (page >= totalPage) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    // 处理分页请求结果：成功时替换或追加数据，失败时按页码显示错误
    private fun setUserList(result: ApiResult<Int, GetRelationshipResp, HttpErrorRsp>) {
        // Every result ends the refresh and loading states and turns pull-to-refresh back on. This
        // undoes the disable from an earlier failed first page.
        vb.layoutSrl.finishRefresh()
        requestIndicatorViewDismiss()
        requestErrorViewDismiss()
        setRefreshEnabled(true)
        // The page number travels in the result as its param, so this code does not track which
        // page was asked for.
        val page = result.getParam()
        if (result.isSuccess()) {
            val userList = result.getData()?.userList ?: arrayListOf()
            val totalPage = result.getData()?.totalPage ?: 0
            //第一页
            if (page == 1) {
                mAdapter.setNewData(userList)
                refreshToTop()
                updateEmptyView()
            } else {
                //第X页
                //如果原来有数据，就追加；否则需要替代
                if (mAdapter.itemCount > 0) {
                    mAdapter.addData(userList)
                } else {
                    mAdapter.setNewData(userList)
                    refreshToTop()
                }
            }
            updateLoadMoreState(page, totalPage)
        } else {
            // A failed first page over data already shown only reports the error and keeps the
            // list. With nothing shown, it puts up a retry view and disables pull-to-refresh until
            // a result re-enables it.
            if (page == 1) {
                val dataList = mAdapter.data
                if (dataList.isNotEmpty()) {
                    HttpErrorHelper.showHttpError(this, result.getError())
                } else {
                    requestErrorView {
                        showLoading()
                        mViewModel.fetchUserList(tabId)
                    }
                    setRefreshEnabled(false)
                }
            } else {
                //有更多失败的流程
                mAdapter.loadMoreFail()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        //更新了就不刷新列表
        FMLog.debug("FollowersFansFragment", "onUpdateRemarkName")
        // The first item with a matching uid is updated in place. If none is found the whole list
        // is fetched again, because the change may add a user to this list.
        val updateItem = mAdapter.data.find { it.uid == event.uid }
        if (updateItem != null) {
            updateItem.updateRelationship(event.newRelationship)
        } else {
            mViewModel.fetchUserList(tabId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackUserEvent) {
        //直接处理屏蔽状态
        FMLog.debug("FollowersFansFragment", "blackSuccessEvent ${event.uid}")
        val updateItem = mAdapter.data.find { it.uid == event.uid }
        // Blacklist changes for users not in this list are ignored.
        if (updateItem != null) {
            updateItem.updateBlacked(event.blackState)
        }
    }

    override fun requestErrorViewDismiss() {
        super.requestErrorViewDismiss()
        // setUserList calls this each time, so the empty layout is hidden first. Only a first-page
        // success shows it again, through updateEmptyView.
        this.vb.layoutEmpty.hide()
    }

    override fun isAtTop(): Boolean {
        return atTop
    }

    override fun scrollToTopAndRefresh(): Boolean {
        // Returns false when the list is already at the top, leaving the caller to decide what to
        // do. Otherwise it jumps to the top and refreshes, unless a refresh is running or refresh
        // is disabled.
        if (vb.rv.canScrollVertically(-1)) {
            vb.rv.scrollToPosition(0)
            if (!vb.layoutSrl.isRefreshing && refreshEnabled) {
                vb.layoutSrl.autoRefresh()
            }
            refreshToTop(doScroll = false)
            return true
        } else {
            return false
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = vb.root)
        config.setTitleBarMode(0)
        return config
    }
}
