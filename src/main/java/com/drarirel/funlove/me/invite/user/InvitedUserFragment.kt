/*
 * Shows a paged list of invited users of one type, loaded when the lazy fragment first
 * initialises. Initialisation reads the type, builds the adapter, attaches listeners and requests
 * the first page from the view model. Pull-to-refresh and load-more also go to the view model, and
 * each result it publishes passes through renderUserList. That method treats the result's param as
 * the page number, then replaces or appends rows and sets the load-more state. Pull-to-refresh
 * stays disabled until a result arrives, and again while the full error page is shown.
 */
package com.drarirel.funlove.me.invite.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.invite.ui.InvitedUserAdapter
import app.invite.ui.InviteUserViewModel
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.FragmentInvitedUserBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteUserListResp
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import result.ApiResult
import httperror.HttpErrorHelper
import display.DensityUtils
import toast.ToastUtil
import titlebar.TitleBarConfig

class InvitedUserFragment : LazyFragment() {

    companion object

    /**
     * Inflated with no parent, because the root becomes the title bar's content view in
     * createTitleBarConfig.
     */
    private val binding: FragmentInvitedUserBinding by lazy {
        FragmentInvitedUserBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val viewModel: InviteUserViewModel by lazy { ViewModelProvider(this)[InviteUserViewModel::class.java] }

    private var type = 2

    private lateinit var adapter: InvitedUserAdapter;

    override fun onLazyInit() {
        // Falls back to 2 only when there are no arguments; a bundle without the key gives 0 from
        // getInt.
        type = arguments?.getInt("type") ?: 2

        adapter = InvitedUserAdapter(type)
        binding.rv.adapter = adapter

        // Must run after the adapter is assigned, since it attaches listeners to the lateinit
        // adapter.
        setupListeners()

        showLoading()
        viewModel.refresh(type)
        // Re-enabled by renderUserList once the first result arrives.
        binding.layoutSrl.setEnableRefresh(false);
    }

    private fun setupListeners() {
        viewModel.result.observe(this) {
            renderUserList(it)
        }

        binding.layoutSrl.setRefreshHeader(CommonRefreshHeader(requireContext()).getHeader(), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(60))
        binding.layoutSrl.setOnRefreshListener {
            viewModel.refresh(type)
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            if (item == null) {
                return@setOnItemClickListener
            }
            // Users with sex 0 cannot be opened, so a toast is shown instead of navigating.
            if (item.sex == 0) {
                ToastUtil.showToast(R.string.unsupport_view_user_info);
                return@setOnItemClickListener
            }
            // If getService returns null, the click does nothing.
            Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(requireActivity(), item.uid, null, null)
        }
        adapter.setOnItemLongClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            if (item == null) {
                return@setOnItemLongClickListener false
            }
            // Reports the long click as consumed for any existing item.
            return@setOnItemLongClickListener true
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            if (item == null) {
                return@setOnItemChildClickListener
            }
            when (view.id) {

            }
        }

        adapter.setOnLoadMoreListener({
            viewModel.loadNextPage(type)
        }, binding.rv)
    }

    private fun renderUserList(inviteUsersResult: ApiResult<Int, GetInviteUserListResp, HttpErrorRsp>) {
        binding.layoutSrl.finishRefresh()
        hideLoading()
        hideErrorView()

        binding.layoutSrl.setEnableRefresh(true)

        // Example: a refresh yields page 1, so the list is replaced, and with totalPage 1 loading
        // more ends.
        val page = inviteUsersResult.param

        if (inviteUsersResult.isSuccess) {
            //成功
            val inviteUsers = inviteUsersResult.data?.list ?: arrayListOf()
            val totalPage = inviteUsersResult.data?.totalPage ?: 0
            if (page == 1) {
                adapter.setList(inviteUsers)
                updateEmptyView()
            } else {
                // A later page arriving with no rows shown becomes the whole list.
                if (adapter.itemCount > 0) {
                    adapter.addData(inviteUsers)
                } else {
                    adapter.setList(inviteUsers)
                }
            }

            // totalPage defaults to 0 when data is null, so any page then ends loading more.
            if (page >= totalPage) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }

        } else {
            // A first-page failure shows a full error page with retry only when nothing is listed;
            // otherwise a tip keeps the existing rows.
            if (page == 1) {
                //首页
                if (adapter.data.isEmpty()) {
                    HttpErrorHelper.showErrorPage(this) {
                        showLoading()
                        viewModel.refresh(type)
                    }
                    binding.layoutSrl.setEnableRefresh(false)
                } else {
                    HttpErrorHelper.showErrorTip(this, inviteUsersResult.error)
                }
            } else {
                // Failed later pages only mark load-more as failed, so the user can retry from the
                // list footer.
                adapter.loadMoreFail()
            }
        }
    }

    private fun updateEmptyView() {
        // Called only after a successful first page.
        if (adapter.data.isEmpty()) {
            binding.layoutEmpty.showEmpty()
        } else {
            binding.layoutEmpty.hideEmpty()
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentView = binding.root).apply {
            setVisibility(View.VISIBLE)
        }
    }

}
