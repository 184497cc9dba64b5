/*
 * Lists diamond log entries page by page through DordaNorViewModel. initData shows loading and
 * asks for a refresh, and the history LiveData then delivers LogResult pages that handleLogResult
 * either puts in place of the list or appends. The load-more listener asks for the next page. The
 * log-type LiveData fills a type selector, and each pick calls switchLogType. initListener needs
 * the adapter that initView creates.
 */
package com.drarirel.funlove.pay.diamondhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cash.log.DordaNorViewModel
import dordanor.DordaNorType
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.dordanor.DordaNorTypeLayout
import com.drarirel.funlove.pay.databinding.ActivityDordaNorBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.framework.core.activity.BaseActivity
import ui.ViewUtils
import diamondlog.DiamondLogAdapter
import resource.ResourceUtils
import toast.ToastUtil
import paging.LogResult
import titlebar.TitleBarConfig
import wallet.DordaNorData

@Route(path = "/wallet/diamond/history")
class DiamondLogActivity : BaseActivity() {

    companion object

    /**
     * Inflated with no parent; createTitleBarConfig takes its root.
     */
    private val binding: ActivityDordaNorBinding by lazy {
        ActivityDordaNorBinding.inflate(
            LayoutInflater.from(this), null, false
        )
    }

    private val viewModel by lazy { ViewModelProvider(this).get(DordaNorViewModel::class.java) }

    /**
     * Set in initView; reading it before then throws, because it is lateinit.
     */
    private lateinit var adapter: DiamondLogAdapter

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onRetryClick(v: View) {
        showLoading()
        // Tapping the end title reloads the log types with 0 and does not refresh the history.
        viewModel.fetchLogTypes(0)
    }

    private fun onLoadMore() {
        viewModel.loadNextPage()
    }

    // A refresh result replaces the list, otherwise it is appended as the next page
    private fun handleLogResult(result: LogResult<DordaNorData>) {
        val list = result.list
        hideLoading()
        if (result.isRefresh) {
            // A null list on refresh counts as a failed load: stale rows are cleared, and the
            // error view's retry repeats the refresh.
            if (list == null) {
                if (adapter.data.isNotEmpty()) {
                    adapter.setNewData(null)
                }
                showErrorView(
                    R.drawable.app_error_icon,
                    ResourceUtils.getString(R.string.app_status_error_tips),
                    ResourceUtils.getString(R.string.app_status_retry_tips)
                ) {
                    showLoading()
                    viewModel.refreshHistory()
                }
            } else {
                adapter.setNewData(list)
                updateLoadMoreState(result)
                // A non-null empty list is a successful load with no entries, so it shows the
                // empty view, not the error view.
                if (list.isEmpty()) {
                    showEmptyView(
                        R.drawable.app_empty_icon,
                        ResourceUtils.getString(R.string.app_status_empty_tips)
                    )
                } else {
                    hideStatusView()
                }
            }
        } else {
            hideStatusView()
            // A failed next page keeps the rows already shown and marks the load-more as failed
            // instead of clearing them.
            if (list == null) {
                ToastUtil.show(R.string.common_failed_to_load_data)
                adapter.loadMoreFail()
            } else {
                updateLoadMoreState(result)
                adapter.addData(list)
            }
        }
    }

    private fun updateLoadMoreState(result: LogResult<*>) {
        // If isLast is false, loadMoreComplete leaves paging open so onLoadMore can fire again. If
        // isLast is true, loadMoreEnd stops it.
        if (result.isLast) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun onDordaNorTypes(list: List<DordaNorType>?) {
        hideLoading()
        ViewUtils.visible(binding.dordaNorTypeLayout)
        // The selector is made visible even when the list is null, but in that case it keeps its
        // previous items.
        list?.let { binding.dordaNorTypeLayout.setNewData(it) }
    }

    override fun initData() {
        showLoading()
        viewModel.refreshHistory()
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(root = binding.root)
        config.setBackgroundColor(resources.getColor(R.color.white))
        config.setTitleTextColor(R.color.white)
        config.setShowDivider(false)
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = ResourceUtils.getString(R.string.pay_diamond_history_title)
        adapter = DiamondLogAdapter(0).apply {
            binding.recyclerView.adapter = this
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvEndTitle.setOnClickListener(this::onRetryClick)
        // Reaching the end of recyclerView calls loadNextPage through onLoadMore.
        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        viewModel.history.observe(this, this::handleLogResult)
        viewModel.getLogTypes().observe(this, this::onDordaNorTypes)
        binding.dordaNorTypeLayout.setDordaNorTypeListener(object :
            DordaNorTypeLayout.DordaNorTypeListener {
            override fun onDordaNorTypeSelected(dordaNorType: DordaNorType?) {
                // A null selection is ignored; otherwise the view model switches to that type's
                // log.
                dordaNorType?.let { viewModel.switchLogType(it.type) }
            }
        })
    }
}
