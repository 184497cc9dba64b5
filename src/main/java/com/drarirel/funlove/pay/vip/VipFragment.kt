/*
 * Shows the VIP purchase screen by asking the view model for packages. When the result arrives it
 * fills the privilege and goods lists, the avatar, nickname, VIP badge, expiry date and button
 * label, or shows the HTTP error. Buying requires the agreement box to be ticked. Otherwise a
 * dialog explains the terms, and its positive button ticks the box and buys. The last successful
 * response is kept so the agreement link can open its URL, and an IndexEvent subscriber reloads
 * the packages.
 */
package com.drarirel.funlove.pay.vip

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.base.PurchaseBaseFragment
import com.drarirel.funlove.pay.databinding.FragmentVipBinding
import com.drarirel.funlove.pay.vip.protocol.VipPackagesResp
import com.drarirel.funlove.pay.vip.protocol.VipPrivilege
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.IndexEvent
import org.greenrobot.eventbus.Subscribe
import ext.loadAvatar
import dialog.DialogHelper.showSafely
import httperror.HttpErrorHelper.showHttpError
import org.greenrobot.eventbus.ThreadMode
import result.HttpResult
import span.appendClickable
import titlebar.TitleBarConfig
import user.UserManager
import vip.ui.VipGoodsAdapter
import vip.ui.VipPrivilegeAdapter
import vipcenter.VipPrivilegeDialog
import vipcenter.VipViewModel

class VipFragment : PurchaseBaseFragment() {
    private val binding by lazy { FragmentVipBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }


    private val viewModel by lazy { ViewModelProvider(this).get(VipViewModel::class.java) }

    private val goodsAdapter by lazy { VipGoodsAdapter() }

    private val privilegeAdapter by lazy { VipPrivilegeAdapter() }

    private var purchaseDialog: VipPrivilegeDialog? = null

    /**
     * Last successful package response; openAgreement reads its protocol URL, and an error result
     * leaves the previous value in place.
     */
    private var packagesResp: VipPackagesResp? = null

    /**
     * Kept only so onDestroy can clear its spans.
     */
    private var agreementText: SpannableStringBuilder? = null

    override fun createStatusConfig(): TitleBarConfig {
        return TitleBarConfig(root = binding.root).apply {
            backgroundColor = 0
            showTitleBar = false
        }
    }

    override fun initView() {
        super.initView()
        binding.privilegeList.adapter = privilegeAdapter
        binding.goodsList.adapter = goodsAdapter
        showLoading()
        viewModel.loadVipPackages(from)
        initAgreementText()
        // Defaults to true when nothing is stored, so the box starts ticked until the user unticks
        // it.
        binding.agreementCheckBox.isChecked =
            CommonDBCache.getBoolean(R.string.db_had_agree_vip_agreement, true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every change, by the user or by code such as the dialog's positive button, is written to
        // the cache.
        binding.agreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            FMLog.debug("PurchaseBaseFragment", "cbAgreement OnCheckedChangeListener $isChecked")
            CommonDBCache.put(
                R.string.db_had_agree_vip_agreement, isChecked
            )
        }
        // Tapping the surrounding area toggles the box, which also runs the listener above and
        // persists the new state.
        binding.agreementRangeView.setOnClickListener {
            binding.agreementCheckBox.isChecked = !binding.agreementCheckBox.isChecked
        }
        binding.rechargeButton.setOnClickListener {
            // With the box unticked, the purchase continues only through the dialog's positive
            // button.
            if (!binding.agreementCheckBox.isChecked) {
                showAgreementCheckDialog()
            } else {
                // 想订阅套餐
                purchaseSelectedGoods()
            }
        }
        privilegeAdapter.setOnItemClickListener { adapter, view, position ->
            val privilege = privilegeAdapter.getItem(position) ?: return@setOnItemClickListener
            // 点击权益出现弹窗
            showPrivilegeDialog(privilege)
        }
        // The selection lives in the adapter, and purchaseSelectedGoods reads it back from there.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val goods = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            // 选择价格
            goodsAdapter.selectPackage(goods)
        }
        // The loading indicator from initView is hidden on every result, success or error. Reloads
        // after an IndexEvent arrive here too, without a loading indicator being shown.
        viewModel.vipPackagesResult.observe(this) {
            hideLoading()
            // 刷新数据UI
            bindPackagesResult(it)
        }
    }

    private fun initAgreementText() {
        val spannableStringBuilder = SpannableStringBuilder(
            "开通前请阅读并同意"
        )
        // The link opens the agreement URL of the last loaded response, so tapping it before the
        // first successful load does nothing.
        appendClickable(
            spannableStringBuilder, "《会员服务协议》", "#FF8655FF"
        ) {
            openAgreement(it.context)
        }
        // The transparent highlight removes the coloured box on tap, and LinkMovementMethod is
        // what lets the clickable span receive clicks.
        binding.purchaseAgreementText.highlightColor = Color.TRANSPARENT
        binding.purchaseAgreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.purchaseAgreementText.text = spannableStringBuilder
        agreementText = spannableStringBuilder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the spans drops the click callbacks that capture this fragment.
        agreementText?.clearSpans()
        agreementText = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccessful(event: IndexEvent) {
        FMLog.info("PurchaseBaseFragment", "onRechargeSuccessful")
        viewModel.loadVipPackages(from)
    }

    private fun purchaseSelectedGoods() {
        // With nothing selected, for example after an empty goods list, the tap does nothing.
        val selectedGoods = goodsAdapter.getSelectedPackage() ?: return
        requestGoods(selectedGoods.goodsId, "vip", 0)
    }

    private fun bindPackagesResult(packagesResp: HttpResult<VipPackagesResp, HttpErrorRsp>) {
        // A non-null data field is treated as success, and only a null data field reaches
        // showHttpError.
        if (packagesResp.data != null) {
            this.packagesResp = packagesResp.data
            privilegeAdapter.setNewData(packagesResp.data!!.privilege)
            goodsAdapter.setNewData(packagesResp.data!!.brileBex)
            // Preselects the first package, passing null when the list is empty.
            goodsAdapter.selectPackage(packagesResp.data!!.brileBex.firstOrNull())
            val userInfo = UserManager.getUserInfo()
            // Without user info, the avatar and nickname keep whatever they showed before.
            if (userInfo != null) {
                binding.avatar.also {
                    loadAvatar(it, userInfo.avatar)
                }
                binding.nicknameText.text = userInfo.nickname
            }
            // Only isVip equal to 1 shows the activated icon; any other value, or missing info,
            // shows the inactive one.
            if (packagesResp.data?.info?.isVip == 1) {
                binding.userVipIcon.setImageResource(R.drawable.vip_icon_activated)
            } else {
                binding.userVipIcon.setImageResource(R.drawable.vip_icon_not_activated)
            }
            binding.expireDateText.text =
                packagesResp.data!!.info.expireDate
            binding.rechargeButton.text =
                packagesResp.data!!.buttonLabel
            // Returns early so a successful result never reaches the error display below.
            return
        }
        showHttpError(
            this, packagesResp.error
        )
    }

    /**
     * 打开会员协议
     */
    private fun openAgreement(context: Context) {
        // Does nothing when no response has loaded yet or when no common API service is
        // registered.
        val packagesResp = packagesResp ?: return
        val commonService = Axis.getService(ICommonApiService::class.java)
        commonService?.openWebPage(
            context, url = packagesResp.vipProtocol
        )
    }

    /**
     * 提示同意协议
     */
    private fun showAgreementCheckDialog() {
        // Built like the agreement text, with the same clickable title placed mid-message and a
        // closing sentence appended after it.
        val message = SpannableStringBuilder(
            "我们十分重视您的个人信息安全，将严格按照法律法规要求，采取相应的安全措施，尽全力保护您的个人信息安全。" +
                    "请确保您已满18岁并仔细阅读并充分理解相关条款："
        )
        appendClickable(
            message, "《会员服务协议》", "#FF8655FF"
        ) {
            openAgreement(it.context)
        }
        message.append("，若您同意以上条款，请点击“同意并继续”，并开始接受我们提供的服务。")
        // The agreement's spannable is the message; mask 24576 (8192 | 16384) takes the default
        // button colours.
        val dialogConfig = CommonDialogConfig(
            "会员服务开通说明", 0, "", 0, message, false, "关闭", 0, "同意并继续", null, 0, true, true,
            0, 0, 0, 24576, null
        )
        val listener = object : CommonDialog.CommonDialogListener {

            override fun onNegativeButtonClick(dialog: Dialog) {
                // 跳过
                dialog.dismiss()
            }

            // Ticking the box persists the agreement through the checkbox listener, and the
            // purchase then proceeds with the currently selected package.
            override fun onPositiveButtonClick(dialog: Dialog) {
                // 阅读并同意后继续
                dialog.dismiss()
                binding.agreementCheckBox.isChecked = true
                purchaseSelectedGoods()
            }
        }
        CommonDialog(
            requireContext(), dialogConfig, listener, "RechargeAgreementCheckDialog"
        ).show()
    }

    private fun showPrivilegeDialog(privilege: VipPrivilege) {
        // One dialog is created on first use and reused, receiving the tapped privilege before
        // each show.
        if (purchaseDialog == null) {
            purchaseDialog = VipPrivilegeDialog(requireActivity())
        }
        purchaseDialog?.setPrivilege(privilege)
        purchaseDialog?.let { showSafely(it) }
    }
}
