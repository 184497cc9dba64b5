/*
 * Runs a points-exchange screen: on lazy load it requests the cash balance and the goods list,
 * then reacts to view-model results through observers registered in bindListeners. A purchase goes
 * from the confirm button to an agreement check (made only once a protocol has arrived), then to
 * viewModel.checkUserAuth. Its authResult either opens a real-name auth dialog or checks the
 * points balance and shows a confirm dialog. Confirming withdraws on the sole channel or opens a
 * channel picker, and the outcome arrives as withdrawResult or withdrawError. The adapter holds
 * the current selection, the protocol field gates the confirm button, and the goods count sizes
 * the host activity's pager.
 */
package com.drarirel.funlove.pay.pointsexchange

import analytics.Analytics
import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import errorhandler.ErrorHandler
import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.databinding.FragmentPointsExchangeBinding
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoods
import com.drarirel.funlove.pay.pointsexchange.protocol.PointsWithdrawResp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.CommonStatusDialog
import app.dialog.CommonStatusDialogConfig
import display.DensityUtils
import display.ScreenUtils
import app.pay.points.PointsGoodsAdapter
import kotlin.math.ceil
import kotlin.math.min
import httperror.HttpErrorHelper
import titlebar.TitleBarConfig
import pay.ui.MenuItemData
import pay.ui.PayChannelSelectDialog
import points.PointsViewModel
import resource.ResourceUtils
import router.Router
import spannable.SpannableUtils
import textutil.StringUtils
import toast.ToastUtil
import ui.ViewUtils
import ui.setRichText
import weburl.H5UrlConfig

class PointsExchangeFragment : LazyFragment() {

    /**
     * Inflated once, on first access, with no parent; createLayoutConfig passes its root to the
     * title-bar layout as the content view.
     */
    private val binding: FragmentPointsExchangeBinding by lazy {
        FragmentPointsExchangeBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private var agreementText: SpannableStringBuilder? = null

    private var protocol: GetUserProtocolResp? = null

    private val adapter = PointsGoodsAdapter()

    /**
     * Scoped to this fragment, so every observer below watches the same instance that loadGoods,
     * checkUserAuth and withdraw are called on.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PointsViewModel::class.java]
    }

    override fun createLayoutConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setBackgroundColor(0)
        return config
    }

    override fun onDestroyView() {
        agreementText?.clearSpans()
        agreementText = null
        super.onDestroyView()
    }

    /**
     * Shows loading before the requests; the goodsList observer hides it, whether the list loaded
     * or came back null.
     */
    override fun onLazyLoad() {
        Analytics.trackEvent("PayPointsPageShow")
        binding.recyclerView.adapter = adapter
        // The lambda's own adapter parameter shadows the field, so the field is reached through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selectGoods(this.adapter.getItem(position))
        }

        showLoading()
        viewModel.refreshCash()
        viewModel.loadGoods()
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()

        initAgreementText()
        bindListeners()
    }

    private fun initAgreementText() {
        // Runs only when the app config and its withdrawMax are both present; otherwise the text
        // view is neither filled nor made visible.
        Axis.getService(IMixApiService::class.java)?.getAppConfig()?.withdrawMax?.let { withdrawMax ->
            val textStr = "每天最多兑换${withdrawMax}次，详见"
            val text = SpannableStringBuilder(textStr)
            // Makes the given label inside the text clickable in the given colour; a tap logs an
            // event and opens the help-center web page.
            SpannableUtils.addClickSpan(
                text,
                "帮助中心",
                "#FFFFC526"
            ) { view ->
                Analytics.trackEvent("MePointsHelpCenterBtnClick")
                Axis.getService(ICommonApiService::class.java)?.let {
                    it.toWebView(
                        view.context,
                        ResourceUtils.getString(R.string.pay_points_exchange_rule),
                        H5UrlConfig.helpCenterUrl()
                    )
                }
            }

            binding.purchaseAgreementText.apply {
                // A zero highlight colour stops the tapped span from showing a highlight box.
                highlightColor = 0
                // Without LinkMovementMethod the click span would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setText(text)
                ViewUtils.setVisible(this)
            }
        }
    }

    private fun bindListeners() {
        // Tapping the divider flips the checkbox.
        binding.agreementDivider.setOnClickListener {
            binding.agreementCheckBox.isChecked = !binding.agreementCheckBox.isChecked
        }

        binding.confirmButton.setOnClickListener {
            // The agreement is required only after showProtocol has stored a protocol; before that
            // the button goes straight to the auth check.
            if (protocol != null && !binding.agreementCheckBox.isChecked) {
                ToastUtil.showToast(
                    "请同意" + (protocol?.name ?: "")
                )
                return@setOnClickListener
            }
            Analytics.trackEvent("PayPointsExchangeZFBBtnClick")
            showLoading()
            // The result arrives in the authResult observer, which hides the loading shown here.
            viewModel.checkUserAuth()
        }

        viewModel.goodsList.observe(this) {
            hideLoading()
            // A null list means the load failed; the adapter keeps its old data.
            if (it == null) {
                ToastUtil.showToast(R.string.common_failed_to_load_data)
                return@observe
            }
            if (it.isNotEmpty()) {
                // On a reload, the item whose goodsId matches the previous selection is selected
                // again; if none matches, the first item is.
                if (adapter.getSelectedGoods() != null) {
                    var matchGoods: PointsGoods? = null
                    for (pointsGoods in it) {
                        if (pointsGoods.goodsId == adapter.getSelectedGoods()?.goodsId) {
                            matchGoods = pointsGoods
                            adapter.selectGoods(pointsGoods)
                            break
                        }
                    }
                    if (matchGoods == null) {
                        adapter.selectGoods(it.first())
                    }
                } else {
                    adapter.selectGoods(it.first())
                }
                //更新 viewpager 高度
                activity?.let { activity ->
                    // 每行 3 个，item 为 1:1 正方形，行间距 8dp
                    val row = ceil(it.size.toFloat() / 3).toFloat()
                    // At a density factor of 3 on a 1080 px wide portrait screen, this is (1080 -
                    // 222) / 3 = 286 px.
                    val itemHeight =
                        (min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dp2px(74)) / 3
                    // The 1 / 1 factor keeps the square item; continuing the example, (286 + 24) *
                    // 3 = 930 px.
                    val listHeight =
                        (itemHeight * 1 / 1 + DensityUtils.dp2px(8)) * row

                    // Adds a fixed 250 dp for the rest of the page, giving 930 + 750 = 1680 px in
                    // the example.
                    val total =
                        listHeight + DensityUtils.dp2px(250)

                    FMLog.info(TAG, "updateViewPagerHeight row=$row, total=$total")
                    // Under any other host activity the height is logged but neither the pager nor
                    // the root is resized.
                    if (activity is PointsExchangeActivity) {
                        activity.updateViewPagerHeight(total.toInt())
                        binding.root.apply {
                            this.layoutParams.height = total.toInt()
                        }
                    }
                }
            }
            adapter.setNewData(it)
        }
        viewModel.withdrawResult.observe(this) {
            hideLoading()
            // Refreshes the balance before the success dialog so the shown points reflect the
            // withdrawal.
            viewModel.refreshCash()
            showWithdrawSuccess(it)
        }
        viewModel.withdrawError.observe(this) {
            hideLoading()
            // A null error gives code 0 and an empty message; the auth check still runs first,
            // with a fixed title.
            val code = it?.code ?: 0
            val message = it?.message
            if (!handleRealNameAuth(code, "未完成实名认证", message ?: "")) {
                // Code 10011 opens the bank-card binding route instead of the generic HTTP error
                // handling.
                if (code == 10011) {
                    Router.open("pay_bind_bank_card")
                } else {
                    HttpErrorHelper.handle(this, it)
                }
            }
        }
        viewModel.authResult.observe(this) { authResp ->
            hideLoading()
            val code = authResp.code
            val title = authResp.title ?: ""
            val message = authResp.message ?: ""
            if (!handleRealNameAuth(code, title, message)) {
                // With no selected goods the flow stops without any message.
                val selectedGoods = adapter.getSelectedGoods() ?: return@observe
                val payService = Axis.getService(IPayApiService::class.java)
                if (payService != null) {
                    val cashData = payService.getUserCashData(false)
                    // The balance check is skipped when the pay service or its cached cash data is
                    // missing, so the confirm dialog still shows.
                    if (cashData != null && selectedGoods.points > cashData.points) {
                        ToastUtil.showToast(R.string.pay_point_not_enogh_tips)
                        return@observe
                    }
                }
                showWithdrawConfirm(selectedGoods)
            }
        }
        viewModel.protocolResult.observe(this) {
            showProtocol(it)
        }
    }

    /**
     * Returns true when the code requires authentication and a dialog has been shown, which tells
     * callers to stop their own handling.
     */
    private fun handleRealNameAuth(code: Int, title: String, message: String): Boolean {
        if (ErrorHandler.isAuthRequired(code)) {
            ErrorHandler.showAuthDialog(
                requireActivity(),
                title,
                message,
                code,
                listener = object : ErrorHandler.AuthDialogListener {
                    override fun onPositiveButtonClick(dialog: Dialog): Boolean {
                        dialog.dismiss()
                        // Dismisses before opening the auth flow, passing the same code along.
                        Axis.getService(IMeApiService::class.java)?.toAuth(requireActivity(), code)
                        return true
                    }

                    override fun onNegativeButtonClick(dialog: Dialog): Boolean {
                        return false
                    }
                },
            )
            return true
        }
        return false
    }

    private fun showProtocol(protocolResp: GetUserProtocolResp) {
        // Storing the protocol turns on the agreement requirement in the confirm button's click
        // handler.
        protocol = protocolResp
        ViewUtils.setVisible(binding.agreementLayout)
        binding.agreementText.setRichText(protocolResp.content)
        // The text becomes clickable only when the protocol has a non-empty jumpUrl.
        if (StringUtils.isNotEmpty(protocolResp.jumpUrl)) {
            binding.agreementText.setOnClickListener(View.OnClickListener {
                Router.open(protocolResp.jumpUrl)
            })
        }
    }

    private fun showChannelDialog(goods: PointsGoods) {
        val channelListener = object : PayChannelSelectDialog.OnChannelSelectListener {
            override fun onChannelSelected(dialog: Dialog, id: String) {
                dialog.dismiss()
                showLoading()
                // The dialog reports a channel id, which is matched back to the goods' own channel
                // item for the withdraw call.
                val withdrawChannelItem = goods.channelList.find { it.channel == id }
                withdrawChannelItem?.also {
                    viewModel.withdraw(requireActivity(), goods, it)
                }
            }
        }

        val channelList =
            goods.channelList.map {
                // Channels the view model cannot resolve map to null and are dropped below, so the
                // picker can list fewer entries than goods.channelList.
                viewModel.findWithdrawChannel(it.channel)?.let { channel ->
                    MenuItemData(
                        channel.channel,
                        channel.name,
                        channel.icon,
                        it.tag
                    )
                }
            }
        // Each shown entry carries the channel's name and icon from the view model and the tag
        // from the goods item.
        PayChannelSelectDialog(
            requireActivity(),
            channelList.mapNotNull { it },
            channelListener
        ).show()
    }

    private fun showWithdrawConfirm(goods: PointsGoods) {
        val title = getString(R.string.points_exchange_confirm_dialog_title)
        val msg = getString(R.string.points_exchange_confirm_dialog_msg, goods.points)
        val negativeButton = getString(R.string.common_cancel)
        val positiveButton = getString(R.string.points_exchange_confirm_dialog_positive_btn)
        // Mask 24576 (8192 | 16384) takes the default button colours.
        val config = CommonDialogConfig(
            title, 0, msg, 0, null, false, negativeButton, 0, positiveButton, null, 0, true, true, 0, 0, 0, 24576, null
        )

        CommonDialog(requireContext(), config, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                // A single channel withdraws at once; more than one opens the picker. The result
                // reaches the withdrawResult or withdrawError observer.
                if (goods.channelList.size == 1) {
                    showLoading()
                    viewModel.withdraw(requireActivity(), goods, goods.channelList.first())
                } else {
                    showChannelDialog(goods)
                }
            }
        }, "WithdrawConfirmDialog").show()
    }

    private fun showWithdrawSuccess(data: PointsWithdrawResp) {
        val statusIcon = R.drawable.common_status_dialog_icon_success
        // Title and message come from the withdraw response rather than from local resources.
        val title = data.title
        val message = data.message
        val positiveButton = ResourceUtils.getString(R.string.common_get_it)
        val config = CommonStatusDialogConfig(
            title, message, statusIcon, positiveButton, null, null, true, true, Gravity.CENTER, true
        )

        CommonStatusDialog(
            requireActivity(),
            config,
            object : CommonStatusDialog.CommonStatusDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "WithdrawSuccessDialog"
        ).show()
    }

    companion object {
        /**
         * Tag for the height log written in the goodsList observer.
         */
        private const val TAG = "PointsExchangeFragment"
    }
}
