/*
 * Shows a points history screen: a list of log entries, a points-income header above it, and a row
 * of log types to choose from. initData reads the "type" extra, selects that type in the row,
 * passes it to DordaNorViewModel and asks for income on tab 0. initListener then connects the view
 * model's historyResult, logTypes and pointsIncomeResult LiveData to the adapter and header.
 * History results flagged isTypeOne replace the list, and other results append a page. Income
 * results build the header once and then refresh it for the selected tab.
 */
package com.drarirel.funlove.pay.pointshistory

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dordanor.DordaNorType
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.dordanor.DordaNorTypeLayout
import com.drarirel.funlove.pay.databinding.ActivityDordaNorBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.framework.core.activity.BaseActivity
import points.PagedResult
import pointslog.PointsLogAdapter
import resource.ResourceUtils
import router.Router
import titlebar.TitleBarConfig
import toast.ToastUtil
import ui.ViewUtils
import dordanor.viewmodel.DordaNorViewModel
import wallet.DordaNorData

@Route(path = "/wallet/point/history")
class PointsLogActivity : BaseActivity() {

    /**
     * The binding is inflated without a parent, and its root becomes the title bar's content view
     * in getTitleBarConfig.
     */
    private val binding by lazy { ActivityDordaNorBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[DordaNorViewModel::class.java] }

    /**
     * Filled from the "type" intent extra at start (or when the route is injected); it stays -1
     * when that extra is absent.
     */
    @Autowired(name = "type")
    @JvmField
    var pointsType = -1

    /**
     * Set in initView; initListener uses it, so initListener depends on initView having run first.
     */
    private lateinit var adapter: PointsLogAdapter
    private var pointsInfoLayout: UserPointsInfoLayout? = null

    /** The header's tab whose income is loading or shown. */
    private var incomeTab = 0

    /**
     * Hands the binding root to the title bar config as its content view.
     */
    override fun getTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.white))
            setTitleColor(R.color.white)
            setShowDivider(false)
        }
    }

    companion object {

        /**
         * act is not used. The type goes into the same "type" key that initData and the injector
         * read, and its default of -1 matches pointsType's default.
         */
        fun open(act: Activity, type: Int = -1) {
            Router.navigate("points_log_list", mapOf("type" to type))
        }

    }

    override fun initData() {
        // If the extra is absent, the injected or default value is kept.
        pointsType = intent.getIntExtra("type", pointsType)
        showLoading()
        binding.dordaNorTypeLayout.setCurrType(pointsType)
        viewModel.setLogType(pointsType)
        // Tab 0 matches incomeTab's starting value, so the first header render and the request
        // agree.
        viewModel.loadPointsIncome(0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = ResourceUtils.getString(R.string.pay_points_history_title)
        adapter = PointsLogAdapter(1)
        binding.recyclerView.adapter = adapter
        adapter.setHeaderAndEmpty(true)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvEndTitle.setOnClickListener {
            showLoading()
            // The result comes back through the logTypes observer, which hides the loading
            // indicator.
            viewModel.loadLogTypes(1)
        }
        // Each next page comes back as a historyResult without isTypeOne and is appended below the
        // existing rows.
        adapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, binding.recyclerView)

        viewModel.historyResult.observe(this) {
            val list = it.items
            hideLoading()
            hideStateView()
            // A result with isTypeOne replaces the whole list. Null items mean the load failed:
            // existing rows are cleared, and the error view's retry reloads page 1 with the
            // current logType.
            if (it.isTypeOne) {
                if (list == null) {
                    if (adapter.data.isNotEmpty()) {
                        adapter.setNewData(null)
                    }
                    showErrorView(R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.app_status_error_tips),
                        ResourceUtils.getString(R.string.app_status_retry_tips)
                    ) {
                        showLoading()
                        viewModel.loadHistory(1, viewModel.logType)
                    }
                } else {
                    adapter.setNewData(list)
                    updateLoadMoreState(it)
                    // An empty, non-null list is a valid result and shows the empty layout instead
                    // of the error view.
                    if (list.isEmpty()) {
                        adapter.setEmptyView(
                            R.layout.layout_pay_points_log_empty_view,
                            binding.recyclerView
                        );
                    }
                }
            } else {
                // On a paging failure, the rows already shown are kept and only the load-more
                // footer reports the failure.
                if (list == null) {
                    adapter.loadMoreFail()
                } else {
                    updateLoadMoreState(it)
                    adapter.addData(list)
                }
            }
        }
        viewModel.logTypes.observe(this) {
            hideLoading()
            // Null types leave the layout's visibility and contents unchanged.
            if (it != null) {
                ViewUtils.visible(binding.dordaNorTypeLayout)
                binding.dordaNorTypeLayout.setNewData(it)
            }
        }

        viewModel.pointsIncomeResult.observe(this) { result ->
            hideLoading()
            val data = result.data
            // A failed income load only shows a toast; any header already added stays as it was.
            if (data == null) {
                ToastUtil.show(R.string.common_failed_to_load_data)
            } else {
                // The header is created and added on the first successful income result only.
                // Later results just update it. A tab click stores incomeTab before requesting, so
                // the next update renders the tab that was clicked.
                if (pointsInfoLayout == null) {
                    pointsInfoLayout = UserPointsInfoLayout(this)
                    adapter.addHeaderView(pointsInfoLayout!!)
                    pointsInfoLayout?.mTabClickListener = { selectedIndex ->
                        showLoading()
                        incomeTab = selectedIndex
                        viewModel.loadPointsIncome(selectedIndex)
                    }
                }
                pointsInfoLayout?.updatePointsInfo(
                    incomeTab,
                    data
                )
            }
        }

        binding.dordaNorTypeLayout.setDordaNorTypeListener(object :
            DordaNorTypeLayout.DordaNorTypeListener {
            override fun onDordaNorTypeSelected(dordaNorType: DordaNorType?) {
                // A null selection is ignored.
                dordaNorType?.let {
                    viewModel.setLogType(it.type)
                }
            }
        })
    }

    /**
     * When hasMore is true, further loads stay enabled; otherwise the adapter marks the end of the
     * list.
     */
    private fun updateLoadMoreState(pagedResult: PagedResult<DordaNorData>) {
        if (pagedResult.hasMore) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

}
