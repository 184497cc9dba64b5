/*
 * Shows the diamond goods list inside a DiamondGoodsListLayout and resizes the host activity to
 * fit it. Two flags come from the arguments: fast pay changes the height and marks each goods as
 * fast pay, and the purchase-dialog flag picks the analytics event and whether the page finishes
 * on success. On lazy init the page is sized for three rows, shows loading and asks the view model
 * for goods. When goods arrive it hides loading, resizes to one row per three goods and passes the
 * list to the layout. Layout callbacks send selection to the presenter, recharge to
 * onGoodsSelected and banner taps to Router.
 */
package com.drarirel.funlove.pay.diamondpurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondGoodsListLayout
import com.dorrolia.baseutil.log.FMLog
import router.Router
import kotlin.math.ceil
import display.DensityUtils
import app.diamond.pay.PayGoodsListener
import analytics.Analytics
import app.banner.AppBannerInfo

class DiamondPurchaseFragment : DiamondPurchaseBaseFragment() {
    val layout: DiamondGoodsListLayout by lazy {
        DiamondGoodsListLayout(requireContext())
    }

    private val isFastPay by lazy {
        arguments?.getBoolean("page_key_is_fast_pay", false) ?: false
    }

    /**
     * Set in onCreateView from the "purchase_dialog" argument; it is false when the argument or
     * the whole bundle is missing.
     */
    private var purchaseDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        purchaseDialog = arguments?.getBoolean("purchase_dialog") ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isFinishOnSuccess(): Boolean {
        return purchaseDialog
    }

    override fun getOrCreateContainer(): View {
        return layout
    }

    override fun onDestroyView() {
        layout.releaseAdapter()
        super.onDestroyView()
    }

    fun getDiamondGoodsList(): List<DiamondGoods> {
        return layout.goodsList
    }

    /**
     * Height is row times (item height plus bottom margin). With a 100px item and margin and row =
     * 2, goods take 200px; without fast pay the total is dp2px(83) + 200 + dp2px(10). Does nothing
     * unless the host is a DiamondPurchaseBaseActivity.
     */
    fun setGoodsRow(row: Int) {
        FMLog.debug("DiamondPurchaseFragment", "setGoodsRow row=$row")
        val activity = activity ?: return
        if (activity is DiamondPurchaseBaseActivity) {
            val itemHeight = resources.getDimension(R.dimen.diamond_goods_item_height) +
                    resources.getDimension(R.dimen.pay_diamond_goods_item_bottom_margin)
            val goodsHeight = itemHeight * row
            val containerHeightWithTips =
                DensityUtils.dp2px(83) + goodsHeight + DensityUtils.dp2px(10)
            // The activity and the layout always get the same height, so the window and the list
            // stay in step.
            if (isFastPayEnabled()) {
                // Fast pay shows only the goods rows, without banner and tips space
                val containerInitHeight = goodsHeight.toInt()
                activity.updateContentHeight(containerInitHeight)
                layout.layoutParams.height = containerInitHeight
            } else {
                activity.updateContentHeight(containerHeightWithTips.toInt())
                layout.layoutParams.height = containerHeightWithTips.toInt()
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Three rows is only a first guess; the diamondGoods observer sets the real row count once
        // data arrives.
        setGoodsRow(3)
        showLoading()
        viewModel.fetchDiamondList(isFastPayEnabled())
    }

    fun onRechargeClick(goods: DiamondGoods) {
        if (purchaseDialog) {
            // In dialog mode only recharges from chat are reported; other sources still go on to
            // onGoodsSelected.
            if (from == "chat") {
                Analytics.report("ChatBalanceWarmDialogRechargeBtnClick")
            }
        } else {
            Analytics.report("PayDiamondConfirmRechargeBtnClick")
        }
        onGoodsSelected(goods)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (isFastPayEnabled()) {
            layout.disableNestedScrolling()
        }

        layout.mListener = object : DiamondGoodsListLayout.Listener {
            override fun onGoodsClick(goods: DiamondGoods?) {
                presenter?.onDiamondGoodsSelected(goods)
            }

            override fun onGoodsRecharge(goods: DiamondGoods) {
                onRechargeClick(goods)
            }

            override fun onBannerClick(position: Int, banner: AppBannerInfo) {
                // A null or empty jump URL ignores the tap.
                val jumpUrl = banner.jumpUrl ?: ""
                if (jumpUrl.isEmpty()) return
                // Joins with "&" if the URL already has a query and "?" if not, so "a?x=1" becomes
                // "a?x=1&from=...".
                Router.open(
                    "$jumpUrl${
                        if (jumpUrl.contains("?")) {
                            "&from=${from}&target_imid=${targetImId}&cname=${cname}"
                        } else {
                            "?from=${from}&target_imid=${targetImId}&cname=${cname}"
                        }
                    }"
                )
            }
        }

        viewModel.payMethodList.observe(this) {
            layout.setBannerList(it.orEmpty())
        }

        viewModel.diamondGoods.observe(this) { goods ->
            val it = goods.orEmpty()
            hideLoading()
            val fastPayEnabled = isFastPayEnabled()
            // Three goods per row: 7 goods give ceil(2.33) = 3 rows, and an empty list gives 0
            // rows.
            val row = ceil(it.size / 3f).toInt()
            setGoodsRow(row)
            // Must run before setGoodsList, because setSelectedGoods reads goods.isFastPay to
            // decide whether to add the package row.
            if (fastPayEnabled) {
                it.forEach { diamondGoods ->
                    diamondGoods.isFastPay = true
                }
            }
            layout.setGoodsList(it)
        }
    }

    fun isFastPayEnabled(): Boolean {
        return isFastPay
    }

    /**
     * When this is null, selections from the layout are dropped.
     */
    var presenter: PayGoodsListener? = null

    companion object
}
