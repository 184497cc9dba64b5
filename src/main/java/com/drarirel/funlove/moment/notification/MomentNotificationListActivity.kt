/*
 * Shows a paged list of moment notifications, fed by the view model's result LiveData.
 * Pull-to-refresh and the adapter's load-more listener both ask the view model for pages. Every
 * answer comes back through handleListResult, which keeps the adapter, the refresh layout and the
 * load-more state in step, keyed on the page number each result carries. Tapping a row or its
 * original-content area opens the moment's detail, and tapping the avatar or nickname opens the
 * sender's profile.
 */
package com.drarirel.funlove.moment.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp
import com.drarirel.funlove.moment.databinding.ActivityMomentNotificationListBinding
import com.drarirel.funlove.moment.detail.MomentInfoV2Activity
import com.drarirel.funlove.user.api.IUserApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import event.ReportEvent
import momentnotification.MomentNotificationAdapter
import momentnotification.MomentNotificationViewModel
import result.ApiResult
import toast.ErrorToaster
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import display.DensityUtils

@Route(path = "/moment/notificationList")
class MomentNotificationListActivity : BaseActivity() {
    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, MomentNotificationListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Inflated lazily with no parent, so createTitleBar can take its root as the title bar's
     * content.
     */
    private val binding: ActivityMomentNotificationListBinding by lazy {
        ActivityMomentNotificationListBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: MomentNotificationViewModel by lazy {
        ViewModelProvider(this)[MomentNotificationViewModel::class.java]
    }

    private val adapter: MomentNotificationAdapter = MomentNotificationAdapter()

    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(content = binding.root).apply {
            addItem(TitleBarItemConfig(title = getString(R.string.moment_notification_title)))
        }
    }

    override fun initViews() {
        binding.rvList.adapter = adapter
        showLoading()
        // Load-more stays off until the first result arrives; handleListResult turns it back on.
        viewModel.refresh()
        binding.refreshLayout.setEnableLoadMore(false)
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        EventReportManager.reportEvent(ReportEvent.Moment.NotificationList)
    }
    override fun initListener() {
        binding.refreshLayout.setRefreshHeader(CommonRefreshHeader(this).getHeader(), -1, DensityUtils.dp2px(60))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // Every page, whether it comes from a refresh or from loading more, arrives here; the page
        // number in the result tells a reload from an append.
        viewModel.result.observe(this, ::handleListResult)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        adapter.setOnItemClickListener { _, _, position ->
            val notification = adapter.getItem(position) ?: return@setOnItemClickListener
            // A deleted original or a missing moment makes the tap do nothing; comment-type
            // notifications (type 1 or 2) open the detail with comments shown.
            if (!notification.isOriginDelete && notification.moment != null) {
                MomentInfoV2Activity.launch(
                    this,
                    notification.moment?.id ?: 0L,
                    notification.moment,
                    showComments = arrayListOf(2, 1).contains(notification.type)
                )
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val notification = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Avatar and nickname open the sender's profile, passing 0 when the uid is missing,
            // with "notice_detail" as the source tag.
            if (view.id == R.id.ivAvatar || view.id == R.id.tvNickname) {
                val api = Axis.getService(IUserApiService::class.java)
                api?.toUserInfoActivity(
                    this,
                    notification.user?.uid ?: 0L,
                    notification.user,
                    "notice_detail"
                )
            } else if (view.id == R.id.layoutOriginContent) {
                // Same rule as a row tap: only a moment that still exists opens, and types 1 and 2
                // show comments.
                if (!notification.isOriginDelete && notification.moment != null) {
                    MomentInfoV2Activity.launch(
                        this,
                        notification.moment?.id ?: 0L,
                        notification.moment,
                        showComments = arrayListOf(2, 1).contains(notification.type)
                    )
                }
            }
        }
        adapter.setOnLoadMoreListener({ viewModel.loadMore() }, binding.rvList)
    }

    private fun handleListResult(
        result: ApiResult<Int, MomentNotificationListResp, HttpErrorRsp>
    ) {
        binding.refreshLayout.finishRefresh()
        hideLoading()
        hideStatusView()
        // Enabled on every result, then switched off again below for an empty or failed first
        // page, where there is nothing to page from.
        binding.refreshLayout.setEnableLoadMore(true)

        val page = result.page
        if (result.isSuccess) {
            val list = result.data?.list ?: arrayListOf()
            // A missing totalPage becomes 0, so updateLoadMoreState then ends paging on any page.
            val totalPage = result.data?.totalPage ?: 0

            if (page == 1) {
                adapter.setList(list)
                if (list.isEmpty()) {
                    ErrorToaster.showEmpty(this)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else if (adapter.itemCount > 0) {
                adapter.addData(list)
            } else {
                adapter.setList(list)
            }
            updateLoadMoreState(page, totalPage)
        } else {
            if (page == 1) {
                // A failed reload that still has rows keeps them and only reports the message;
                // with no rows it offers a retry that runs the first-page load again.
                if (adapter.data.isNotEmpty()) {
                    ErrorToaster.showError(this, result.message)
                } else {
                    ErrorToaster.showRetry(this) {
                        showLoading()
                        viewModel.refresh()
                    }
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                // A failed later page leaves the rows as they are and marks only the load-more
                // footer as failed.
                adapter.loadMoreFail()
            }
        }
    }

    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        // For example, page 3 of 3 ends paging, while page 2 of 3 completes this load and keeps
        // more available.
        if (page >= totalPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }
}
