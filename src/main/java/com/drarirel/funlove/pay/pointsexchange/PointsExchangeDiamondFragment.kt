/*
 * Lazily builds a list of points-for-diamonds goods with a confirm button, loads the list through
 * the view model and asks the view model to exchange the selected goods. onLazyLoad wires
 * everything once. Item taps change the selection and the button label, and the button starts an
 * exchange. Two observers hide the loading state and report the loaded list or the exchange
 * result, with a toast on failure. Each loading indicator shown before a request is hidden by the
 * observer that answers it.
 */
package com.drarirel.funlove.pay.pointsexchange

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.pay.points.PointsDiamondGoodsAdapter
import app.points.PointsExchangeViewModel
import com.dorrolia.framework.core.fragment.LazyFragment
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.databinding.FragmentPointsExchangeDiamondBinding
import titlebar.TitleBarConfig
import toast.ToastUtil

/**
 * The points exchange screen's second page: diamond amounts to buy with points. The exchange is
 * the server's to allow; a refusal (too few points) shows its message.
 */
class PointsExchangeDiamondFragment : LazyFragment() {

    /**
     * Inflated without a parent, the root gets no layout params here; the title bar config takes
     * it as its content view.
     */
    private val binding by lazy {
        FragmentPointsExchangeDiamondBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val adapter = PointsDiamondGoodsAdapter()

    private val viewModel by lazy { ViewModelProvider(this)[PointsExchangeViewModel::class.java] }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setBackgroundColor(0)
        config.showTitleBar = false
        return config
    }

    override fun onLazyLoad() {
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectGoods(adapter.getItem(position))
            updateConfirmButton()
        }
        binding.confirmButton.setOnClickListener {
            val goods = adapter.getSelectedGoods()
            // With nothing selected, a tip is shown and no request or loading starts.
            if (goods == null) {
                ToastUtil.showToast(R.string.points_exchange_diamond_confirm_tips)
                return@setOnClickListener
            }
            showLoading()
            viewModel.exchangeGoods(goods)
        }
        viewModel.pointsList.observe(this) {
            hideLoading()
            if (it == null) {
                ToastUtil.showToast(R.string.common_failed_to_load_data)
                return@observe
            }
            // firstOrNull preselects the first goods of each loaded list, or passes null when the
            // list is empty.
            adapter.selectGoods(it.firstOrNull())
            adapter.setNewData(it)
            updateConfirmButton()
        }
        viewModel.exchangeResult.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                ToastUtil.showToast(R.string.points_exchange_diamond_success_tips)
            } else {
                ToastUtil.showToast(it.error?.message ?: getString(R.string.points_exchange_diamond_failed_tips))
            }
        }
        showLoading()
        viewModel.loadPointsList()
    }

    private fun updateConfirmButton() {
        // With nothing selected, the label keeps its last text. Otherwise it shows the goods'
        // points; for example, goods costing 500 points fill the format with 500.
        val goods = adapter.getSelectedGoods() ?: return
        binding.confirmButton.text = getString(R.string.points_exchange_diamond_confirm_btn_format, goods.points)
    }
}
