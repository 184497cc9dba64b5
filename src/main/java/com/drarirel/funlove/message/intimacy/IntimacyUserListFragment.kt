/*
 * Pages through the intimacy list using the view model. refresh asks for page 1 and reaching the
 * list's end asks for the next page; the pageResult observer then decides whether to replace rows,
 * append them, or show an empty view or an error page. Each action (greeting, delete, page load)
 * starts a loading state, and its own result observer ends it. On a later resume, once the tab has
 * been shown, the view model checks whether a reload is needed.
 */
package com.drarirel.funlove.message.intimacy

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import adapter.IntimacyUserAdapter
import app.dialog.BottomMenuDialog
import app.dialog.BottomMenuDialogData
import app.list.ListFragmentCallbacks
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.FragmentIntimacyUserListBinding
import com.drarirel.funlove.message.intimacy.protocol.IntimacyUserListData
import com.drarirel.funlove.user.api.IUserApiService
import display.DensityUtils
import httperror.HttpErrorHelper
import intimacy.viewmodel.IntimacyUserListViewModel
import titlebar.TitleBarConfig
import toast.ErrorToaster
import toast.ToastUtil
import java.util.Collections

/**
 * The message home's intimacy tab: the users by intimacy, each row with its intimacy and today's
 * morning greeting (a tap sends it), a long press deletes the row; pulled down or shown again, the
 * list reloads from its first page.
 */
class IntimacyUserListFragment : LazyFragment(), ListFragmentCallbacks {

    private val binding by lazy {
        FragmentIntimacyUserListBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    private val viewModel by lazy { ViewModelProvider(this)[IntimacyUserListViewModel::class.java] }
    private val mAdapter = IntimacyUserAdapter(2)

    /**
     * Reading binding.root here inflates the layout on first use and hands that root to the title
     * bar config as its content view.
     */
    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(contentView = binding.root).also { it.setMode(0) }

    override fun initView() {
        binding.mRv.adapter = mAdapter
        binding.layoutSrl.setRefreshHeader(CommonRefreshHeader(requireContext()).header, -1, DensityUtils.dp2px(60))
        binding.layoutSrl.setOnRefreshListener { viewModel.refresh() }
        mAdapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, binding.mRv)
        // When getService returns null, the tap does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(requireActivity(), item.userInfo.uid, item.userInfo, null)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // A row whose greeting is already marked sent ignores the tap; otherwise loading stays
            // up until greetingResult arrives.
            if (!item.hadMorningGreetings()) {
                showLoading()
                viewModel.sendMorningGreeting(item)
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { showItemMenu(it) }
            // Returning true consumes the long press, so the row's click listener does not fire as
            // well.
            true
        }
        viewModel.greetingResult.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                // Redraws every row so that any changed greeting state shows.
                mAdapter.notifyDataSetChanged()
            } else {
                ErrorToaster.showError(requireContext(), it.error)
            }
        }
        viewModel.deleteResult.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                // On success, data must be non-null or !! throws; when the last row is removed,
                // the empty view is shown.
                mAdapter.remove(it.data!!)
                if (mAdapter.data.isEmpty()) {
                    HttpErrorHelper.showEmptyView(this)
                }
            } else {
                ToastUtil.show(R.string.intimacy_user_list_delete_tips)
            }
        }
        viewModel.pageResult.observe(this) {
            // Ends the pull-to-refresh animation first, on success and failure alike.
            binding.layoutSrl.finishRefresh()
            hideLoading()
            // param carries the page that was requested and must be non-null.
            val page = it.param!!
            val resp = it.data
            val items = resp?.list
            // A null list means the page failed. For a later page, the load-more footer is marked
            // failed. For page 1 with no rows, an error page opens whose retry refreshes. For page
            // 1 with rows already shown, those rows stay and nothing is reported.
            if (items == null) {
                if (page > 1) {
                    mAdapter.loadMoreFail()
                } else if (mAdapter.data.isEmpty()) {
                    HttpErrorHelper.showErrorPage(this) {
                        showLoading()
                        viewModel.refresh()
                    }
                }
                return@observe
            }
            // Page 1 replaces the rows; any later page appends to them.
            if (page == 1) mAdapter.setNewData(items) else mAdapter.addData(items)
            // loadMoreEnd is page >= totalPage. Page 2 with total_page 2 stops paging, and page 1
            // with total_page 3 allows page 2; total_page 0 stops at page 1.
            if (resp.loadMoreEnd(page)) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
            // Checked after the data update, so an empty page 1 shows the empty view.
            if (mAdapter.data.isEmpty()) {
                HttpErrorHelper.showEmptyView(this)
            }
        }
    }

    override fun onLazyLoad() {
        showLoading()
        viewModel.refresh()
    }

    override fun onResume() {
        // Read before super.onResume, so it tells whether the tab was already lazily loaded before
        // this resume.
        val shownBefore = isLazyLoaded()
        super.onResume()
        // Greetings and intimacy change in chats and other pages while this one is hidden.
        if (shownBefore) {
            viewModel.checkNeedRefresh()
        }
    }

    override fun handleTabReselect(): Boolean {
        // canScrollVertically(-1) is false when the list is at its top; returning false then
        // leaves the reselect unhandled here.
        if (!binding.mRv.canScrollVertically(-1)) {
            return false
        }
        binding.mRv.scrollToPosition(0)
        return true
    }

    private fun showItemMenu(item: IntimacyUserListData) {
        val listener = object : BottomMenuDialog.OnMenuItemClickListener {
            override fun onMenuItemSelected(dialog: BottomMenuDialog, menuData: BottomMenuDialogData) {
                dialog.dismiss()
                showLoading()
                viewModel.deleteIntimacyUser(item)
            }
        }
        // The menu has one entry and the listener ignores menuData, so any selection deletes item;
        // loading stays up until deleteResult arrives.
        BottomMenuDialog(requireActivity(),
            Collections.singletonList(BottomMenuDialogData(1, "删除", 0, 0f, null, 0, null, 124, null)),
            listener).show()
    }
}
