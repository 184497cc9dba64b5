/*
 * Shows call records in a pull-to-refresh, paged RecyclerView, and supports long-press deletion
 * and tap-to-call. First-page loads come from initView, resume, pull-to-refresh, the retry button
 * and back-press auto-refresh; load-more asks for the next page. Every page result arrives through
 * pageResult, which is observed in initListeners. Page index 1 replaces the list, and later pages
 * are appended after dropping users already shown. scrollOffset and nearTop track how far the list
 * is scrolled and are broadcast as TabStateEvent over EventBus. refreshEnabled mirrors the refresh
 * layout's switch so that back-press can tell whether it may auto-refresh.
 */
package com.drarirel.funlove.message.callhistory

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callhistory.CallHistoryAdapter
import app.callhistory.CallHistoryViewModel
import app.dialog.BottomMenuDialog
import app.dialog.BottomMenuDialogData
import app.event.TabStateEvent
import httperror.HttpErrorHelper
import app.list.ListFragmentCallbacks
import titlebar.TitleBarConfig
import display.DensityUtils
import resource.ResourceUtils
import display.ScreenUtils
import toast.ToastUtil
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem
import com.drarirel.funlove.message.databinding.FragmentIntimacyUserListBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class CallHistoryListFragment : LazyFragment(), ListFragmentCallbacks {

    companion object {
        private const val TAG = "CallHistoryListFragment"
    }

    /**
     * Inflated once from the activity's inflater without a parent; createStatusView hands its root
     * to the title bar config as the custom view.
     */
    private val binding by lazy {
        FragmentIntimacyUserListBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    /**
     * Assigned in initView before initListeners runs, because the listeners read it.
     */
    private lateinit var mAdapter: CallHistoryAdapter
    private val viewModel by lazy { ViewModelProvider(this).get(CallHistoryViewModel::class.java) }

    /**
     * Running sum of every dy from the scroll listener, so it holds the pixels scrolled since the
     * last resetList.
     */
    private var scrollOffset: Int = 0
    /**
     * The first resume does not reload while initView's request for page one is still under way
     * (the tab opened with its page); a page made earlier off screen reloads on its first look, and
     * every later resume reloads page one.
     */
    private var skipNextResume: Boolean = true
    /**
     * Read by handleBackPressed to decide whether autoRefresh is allowed.
     */
    private var refreshEnabled: Boolean = true

    /**
     * True while scrollOffset is at most half the screen height; reported through isNearTop and
     * TabStateEvent.
     */
    private var nearTop = true

    override fun isNearTop(): Boolean {
        return nearTop
    }

    override fun onResume() {
        super.onResume()
        handleResume()
    }

    private fun handleResume() {
        if (skipNextResume) {
            skipNextResume = false
            // The first resume stops here only while the view model's lastRefreshTime is still 0;
            // otherwise it falls through and reloads.
            if (viewModel.lastRefreshTime == 0L) return
        }
        viewModel.loadFirstPage()
    }


    override fun createStatusView(): TitleBarConfig {
        return TitleBarConfig(customView = binding.root).also {
            it.setMode(0)
        }
    }

    override fun initView() {
        mAdapter = CallHistoryAdapter()
        binding.mRv.adapter = mAdapter
        initListeners()
        showLoading()
        viewModel.loadFirstPage()
        // Refresh stays off until the first pageResult arrives, so a pull cannot start a second
        // first-page request behind the loading view.
        setRefreshEnabled(false)
    }

    private fun initListeners() {

        binding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                // Example: on a 2000-pixel screen the tab counts as near the top until more than
                // 1000 pixels have been scrolled.
                val nearTop = scrollOffset <= (ScreenUtils.getScreenHeight() / 2)
                // Posting only on a change keeps the event from firing on every scroll frame.
                if (this@CallHistoryListFragment.nearTop != nearTop) {
                    this@CallHistoryListFragment.nearTop = nearTop
                    EventBus.getDefault().post(TabStateEvent("message", nearTop))
                }
            }
        })


        binding.layoutSrl.setRefreshHeader(CommonRefreshHeader(requireContext()).header, -1, DensityUtils.dp2px(60))
        binding.layoutSrl.setOnRefreshListener {
            viewModel.loadFirstPage()
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? CallHistoryItem ?: return@setOnItemLongClickListener true
            showItemMenu(item, position)
            return@setOnItemLongClickListener true
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? CallHistoryItem ?: return@setOnItemClickListener
            // The call service is looked up on each tap; if Axis returns null, the tap does
            // nothing.
            Axis.getService(ICallApiService::class.java)?.createCallParam(
                requireActivity(),
                CreateOrAnswerCallParam(
                    "call_history",
                    item.user.uid,
                    item.user.imAccId,
                    item.user,
                    item.callType,
                    0,
                    0,
                ),
            )
        }

        mAdapter.setOnLoadMoreListener({
            viewModel.loadNextPage()
        }, binding.mRv)

        // Receives the outcome of deleteCallHistory started from the item menu. On code 200 the
        // data is the deleted item, which is removed here, and an emptied list shows the empty
        // view.
        viewModel.getItems().observe(this) {
            dismissLoadingDialog()
            if (it.code == 200) {
                val value = it.data as CallHistoryItem
                mAdapter.removeItem(value)
                checkEmpty()
            } else {
                ToastUtil.show(R.string.intimacy_user_list_delete_tips)
            }
        }

        viewModel.pageResult.observe(this) {
            // The first page is requested with page index 1
            fun isFirstPage(): Boolean = it.param == 1

            binding.layoutSrl.finishRefresh()
            dismissLoadingDialog()
            showContentView()
            // Refresh is switched back on for every result; only the failed first page with no
            // rows below turns it off again, leaving the retry button.
            setRefreshEnabled(true)
            val data = it.data
            val newData = data?.list
            if (isFirstPage()) {
                // A failed first page that finds rows already shown keeps them rather than
                // replacing them with the error view.
                if (newData == null) {
                    val data = mAdapter.data
                    if (data.isNotEmpty()) {
                        showContentView()
                        return@observe
                    }
                    showErrorView(R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.app_status_error_tips),
                        ResourceUtils.getString(R.string.app_status_retry_tips)) {
                        showLoading()
                        viewModel.loadFirstPage()
                    }
                    setRefreshEnabled(false)
                } else {
                    mAdapter.setNewData(newData.toMutableList())
                    resetList()
                    // The non-null assertions hold here because newData is non-null and param
                    // equals 1.
                    updatePagingState(it.param!!, it.data!!)
                    // An empty first page still resets the list and paging state before the empty
                    // view appears, with pull-to-refresh left on.
                    if (newData.isEmpty()) {
                        HttpErrorHelper.showEmptyView(this)
                        setRefreshEnabled(true)
                    }
                }
            } else {
                showContentView()
                if (newData == null) {
                    mAdapter.loadMoreFail()
                } else {
                    updatePagingState(it.param!!, it.data!!)
                    // If deletions emptied the list before this page arrived, the page becomes the
                    // whole list instead of being appended.
                    if (mAdapter.getItemCount() > 0) {
                        appendData(newData)
                    } else {
                        mAdapter.setNewData(newData.toMutableList())
                        resetList()
                    }
                }
            }
        }
    }


    private fun updatePagingState(
        value: Int,
        data: GetCallHistoryListResp
    ) {
        // Example: param 3 with totalPage 3 ends paging, while param 2 with totalPage 3 lets the
        // adapter ask for more.
        if (data.loadMoreEnd(value)) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    private fun resetList(
        needScrollToFirstPosition: Boolean = true
    ) {
        scrollOffset = 0
        nearTop = true
        if (needScrollToFirstPosition) {
            binding.mRv.scrollToPosition(0)
        }
        // Posts true even when nearTop was already true, so the tab state is resynced after every
        // list replacement or jump to the top.
        EventBus.getDefault().post(TabStateEvent("message", true))
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        this.refreshEnabled = enabled
        binding.layoutSrl.setEnableRefresh(enabled)
    }

    /**
     * Back is consumed only while the list can still scroll up; at the top it returns false and
     * the caller handles back.
     */
    override fun handleBackPressed(): Boolean {
        // 回顶部
        if (binding.mRv.canScrollVertically(-1)) {
            binding.mRv.scrollToPosition(0)
            if (!binding.layoutSrl.isRefreshing && refreshEnabled) {
                binding.layoutSrl.autoRefresh()
            }
            // The list was already scrolled above, so only the scroll state and the event are
            // reset.
            resetList(needScrollToFirstPosition = false)
            return true
        }
        return false
    }

    private fun showItemMenu(item: CallHistoryItem, position: Int) {
        val bottomMenuListener = object : BottomMenuDialog.OnMenuItemClickListener {
            override fun onMenuItemSelected(dialog: BottomMenuDialog, menuData: BottomMenuDialogData) {
                dialog.dismiss()
                when (menuData.dialogId) {
                    // 1 is the dialogId of the single menu entry built below; the result arrives
                    // through the getItems observer.
                    1 -> {
                        showLoading()
                        viewModel.deleteCallHistory(item)
                    }
                }
            }
        }
        BottomMenuDialog(requireActivity(),
            Collections.singletonList(BottomMenuDialogData(1, "删除", 0, 0f, null, 0, null, 124, null)),
            bottomMenuListener).show()
    }

    private fun checkEmpty() {
        if (mAdapter.data.isEmpty()) {
            HttpErrorHelper.showEmptyView(this)
        }
    }

    /**
     * Drops new rows whose user uid already appears anywhere in the list. For example, shown uids
     * {1, 2} and a page with {2, 3} adds only 3.
     */
    private fun appendData(newData: List<CallHistoryItem>) {
        FMLog.debug(TAG, "before, totalSize=${mAdapter.getItemCount()}, next page data size=${newData.size}")
        val data = mAdapter.data
        if (data.isEmpty()) {
            return
        }
        val list = mutableListOf<CallHistoryItem>()
        var foundDuplicate = false
        newData.forEach { newItem ->
            val existUser = data.find { newItem.user.uid == it.user.uid }
            if (existUser != null) {
                foundDuplicate = true
                FMLog.debug(TAG, "addData exit uid=${newItem.user.uid}, nick=${newItem.user.nickname}")
            } else {
                list.add(newItem)
            }
        }
        // With no duplicate, the page is added unchanged, which is the same content as the
        // filtered list.
        if (foundDuplicate) {
            FMLog.debug(TAG, "addData duplicate, sizes=${list.size}")
            mAdapter.addData(list)
        } else {
            FMLog.debug(TAG, "addData size=${newData.size}")
            mAdapter.addData(newData)
        }
        FMLog.debug(TAG, "after, total size=${mAdapter.getItemCount()}")
    }
}
