/*
 * Shows a paged list of users and lets each one be taken off through a dialog. initView shows a
 * full-screen loading view and asks the view model for page 1. Pull-to-refresh reloads page 1, and
 * the adapter's load-more hook asks for the next page. Every result comes back through the
 * blackUsers observer into handleUserListResult. The activity is registered with EventBus from
 * onCreate to onDestroy, and a BlackUserEvent whose isBlack is false removes the row with the
 * matching uid.
 */
package com.drarirel.funlove.user.black

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.databinding.ActivityBlackUserListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import result.ApiResult
import callback.ResultCallback2
import display.DensityUtils
import resource.ResourceUtils
import userlist.BlackUserListResp
import org.greenrobot.eventbus.ThreadMode
import intimacy3.IntimacyUserListViewModel
import toast.ToastUtil
import app.event.BlackUserEvent
import qi.UserListAdapter
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import kvo.KvoBinder

@Route(path = "/user/blackedUserList")
class BlackUserListActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, BlackUserListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Inflated without a parent; its root becomes the title bar's customView, and initView then
     * works on this same instance.
     */
    private val viewBinding by lazy {
        ActivityBlackUserListBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Cleared in onDestroy after super.onDestroy().
     */
    private val disposer = KvoBinder(this)
    private val adapter = UserListAdapter()
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned for the
     * activity's whole life.
     */
    private val viewModel by lazy { ViewModelProvider(this)[IntimacyUserListViewModel::class.java] }

    override fun createTitleBarConfig(): TitleBarConfig {
        val titleBarConfig = TitleBarConfig(customView = viewBinding.root)
        val item = TitleBarItemConfig(text = ResourceUtils.getString(R.string.black_user_list_title))
        titleBarConfig.setTitleItem(item)
        return titleBarConfig
    }

    override fun initView() {
        viewBinding.rv.adapter = adapter
        showLoadingView()
        viewModel.loadFirstPage()
    }

    override fun initListener() {
        // The refresh header height is 60dp, converted to pixels.
        viewBinding.layoutSrl.setRefreshHeader(CommonRefreshHeader(this).header, -1, DensityUtils.dp2px(60))
        viewBinding.layoutSrl.setOnRefreshListener { viewModel.loadFirstPage() }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // If getService returns null, the tap does nothing.
            Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(this, item.uid, item, null)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only the cancel button inside a row opens the dialog; taps on other child views are
            // ignored.
            if (view.id == R.id.tvBtnCancelBlack) {
                showBlackUserDialog(item.uid, item.imAccId)
            }
        }

        adapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, viewBinding.rv)

        viewModel.blackUsers.observe(this) {
            handleUserListResult(it)
        }
    }

    private fun showBlackUserDialog(uid: Long, imAccId: String?) {
        val dialogCallback = object : ResultCallback2<Boolean, Int, String?> {
            override fun onResult(success: Boolean, type: Int, msg: String?, err: HttpErrorRsp?) {
                // The callback can arrive after the activity has closed, so all UI work is skipped
                // then.
                if (!isDestroyed && !isFinishing) {
                    dismissLoadingDialog()
                    if (success) {
                        // A non-empty server message is shown as it is; otherwise type 1 picks one
                        // fixed tip and any other type picks the other.
                        if (msg.isNullOrEmpty()) {
                            if (type == 1) {
                                ToastUtil.showToastRes(R.string.black_black_user_success_tips)
                            } else {
                                ToastUtil.showToastRes(R.string.black_cancel_black_user_success_tips)
                            }
                        } else {
                            ToastUtil.showToast(msg)
                        }
                    } else {
                        this@BlackUserListActivity.showErrorToast(err)
                    }
                }
            }
        }

        Axis.getService(IUserApiService::class.java)?.showBlackUserDialog(
            this, uid, imAccId, 2, dialogCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering pairs with the register in onCreate, so no more events reach this
        // instance.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        disposer.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackUserEvent) {
        FMLog.debug("BlackUserListActivity", "blackSuccessEvent $event")
        // Only events with isBlack false remove rows. The return leaves the whole function after
        // the first match, so iteration over adapter.data stops once a row has been removed.
        if (!event.isBlack) {
            adapter.data.forEachIndexed { index, item ->
                if (event.uid == item.uid) {
                    FMLog.debug("BlackUserListActivity", "blackSuccessEvent remove $index")
                    removeItem(index)
                    return
                }
            }
        }
    }

    private fun removeItem(position: Int) {
        adapter.remove(position)
        showEmptyIfNeeded()
    }

    /**
     * For example, requestPage 3 with totalPage 3 ends load-more, while requestPage 2 with
     * totalPage 3 allows another page.
     */
    private fun updateLoadMoreState(requestPage: Int, totalPage: Int) {
        if (requestPage >= totalPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * result.param is the page number that was requested.
     */
    private fun handleUserListResult(result: ApiResult<Int, BlackUserListResp, HttpErrorRsp>) {
        dismissLoadingDialog()
        hideLoadingView()
        viewBinding.layoutSrl.finishRefresh()
        // Refresh is re-enabled on every result; only the failed-first-page, empty-list branch
        // below turns it off again.
        viewBinding.layoutSrl.setEnableRefresh(true)
        val requestPage = result.param
        if (result.isSuccess) {
            val resp = result.data
            // Missing data counts as an empty list with totalPage 1, so page 1 then shows the
            // empty view and ends load-more.
            val list = resp?.list ?: ArrayList()
            val totalPage = resp?.totalPage ?: 1
            if (requestPage == 1) {
                adapter.setNewData(list)
                showEmptyIfNeeded()
            } else {
                // A later page that arrives while the adapter is empty replaces the data instead
                // of appending to it.
                if (adapter.itemCount > 0) {
                    adapter.addData(list)
                } else {
                    adapter.setNewData(list)
                }
            }
            updateLoadMoreState(requestPage, totalPage)
        } else {
            if (requestPage == 1) {
                // If page 1 fails while rows are already shown, they stay and only a toast
                // appears. With no rows, an error view appears whose retry reloads page 1, and
                // pull-to-refresh is disabled until a result arrives.
                val items = adapter.data
                if (items.isNotEmpty()) {
                    showErrorToast(result.error)
                } else {
                    showLoadErrorView {
                        showLoadingView()
                        viewModel.loadFirstPage()
                    }
                    viewBinding.layoutSrl.setEnableRefresh(false)
                }
            } else {
                // A failed later page only marks load-more as failed, so the adapter can try that
                // page again.
                adapter.loadMoreFail()
            }
        }
    }

    private fun showEmptyIfNeeded() {
        if (adapter.itemCount <= 0) {
            showEmptyView()
        }
    }

}
