/*
 * Shows a paged list of intimacy users and lets the user send a morning greeting to one of them.
 * initData shows the loading overlay and asks the view model for the first page. The pageResult
 * observer fills the adapter, and scrolling to the end asks for the next page. Tapping a row opens
 * that user's profile, and tapping a child view sends a greeting. Each request shows the loading
 * overlay, and the matching LiveData observer dismisses it.
 */
package com.drarirel.funlove.message.morninggreetings

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.message.databinding.ActivityMorningGreetingsBinding
import com.drarirel.funlove.message.intimacy.protocol.GetIntimacyUserListResp
import com.drarirel.funlove.user.api.IUserApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import adapter.IntimacyUserAdapter
import intimacy.viewmodel.IntimacyUserListViewModel
import toast.ErrorToaster
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

@Route(path = "/message/morningGreetings")
class MorningGreetingsActivity : BaseActivity() {

    /**
     * Inflated with no parent; createLayoutConfig hands its root to the title bar as the content
     * view.
     */
    private val vb: ActivityMorningGreetingsBinding by lazy {
        ActivityMorningGreetingsBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val mViewModel by lazy { ViewModelProvider(this)[IntimacyUserListViewModel::class.java] }
    private val mAdapter by lazy { IntimacyUserAdapter(2) }

    override fun createLayoutConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).apply {
            this.setTitle(TitleBarItemConfig("请选择好友"))
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.setPageSize(2)
        mViewModel.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val userItem = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // If no IUserApiService is registered, the safe call makes the tap do nothing.
            Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(this, userItem.userInfo.uid, userItem.userInfo, null)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val userItem = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Returns before showLoading, so no overlay is left waiting for a greetingResult that
            // never comes.
            if (userItem.hadMorningGreetings()) {
                //已经给这个用户发送过早安问候
                return@setOnItemChildClickListener
            }
            showLoading()
            mViewModel.sendMorningGreeting(userItem)
        }
        mAdapter.setOnLoadMoreListener({ mViewModel.loadNextPage() }, vb.recyclerView)

        mViewModel.greetingResult.observe(this) {
            dismissLoading()
            if (it.isError()) {
                ErrorToaster.showError(this, it.error)
            }
        }
        mViewModel.pageResult.observe(this) {
            dismissLoading()
            showContentView()
            val page = it.page
            val resp = it.data
            val items = resp?.list
            // A null list means the request failed; an empty list is a successful page with no
            // rows.
            if (page == 1) {
                //第一页
                if (items == null) {
                    //加载失败
                    if (mAdapter.data.isEmpty()) {
                        // The empty view is shown only when nothing is displayed yet; its retry
                        // repeats the first-page refresh.
                        ErrorToaster.showEmpty(this) {
                            showLoading()
                            mViewModel.refresh()
                        }
                    } else {
                        showContentView()
                    }
                } else {
                    mAdapter.setNewData(items)
                    // The !! cannot throw here, because items is non-null only when resp is
                    // non-null.
                    resp!!.updateLoadMoreState(page)
                    if (items.isEmpty()) {
                        ErrorToaster.showNoMore(this)
                    }
                }
            } else {
                //后续页
                showContentView()
                if (items == null) {
                    // A failed later page leaves the rows already loaded in place.
                    mAdapter.loadMoreFail()
                } else {
                    resp!!.updateLoadMoreState(page)
                    //设置数据
                    if (mAdapter.itemCount > 0) {
                        //如果已经有数据了，直接添加到后续数据中
                        mAdapter.addData(items)
                    } else {
                        //如果数据为空，直接设置数据
                        mAdapter.setNewData(items)
                    }
                }
            }
        }
    }

    /**
     * Lets the response decide whether the given page is the last one, then ends or completes the
     * adapter's load-more state.
     */
    private fun GetIntimacyUserListResp.updateLoadMoreState(page: Int) {
        if (this.loadMoreEnd(page)) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }
}
