/*
 * Screen for setting the user's prices for private messages, audio calls and video calls, and for
 * turning the free invite call switch on or off. initData asks the view model for the current
 * prices and the switch state, and initListener wires the row clicks and the view model's LiveData
 * results to handlers. Tapping a price row loads that type's allowed price classes and opens a
 * wheel picker. The chosen item goes to updatePrice, and the confirmed value is written back into
 * the same row. freeInviteCallOn mirrors the switch so that a tap can request the opposite state.
 */
package com.drarirel.funlove.me.pricesetting

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.dialog.WheelPickerDialog
import errorhandler.ErrorHandler
import toast.ErrorToaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import com.drarirel.funlove.me.databinding.ActivityPriceSettingBinding
import com.drarirel.funlove.mix.api.IMixApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import policy.DisplayPolicy
import ui.show
import result.ApiResult
import result.HttpResult
import viewmodel.PriceSettingViewModel
import display.DensityUtils
import model.PriceConfig
import model.PriceItem
import resource.ResourceUtils
import toast.ToastUtil
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

@Route(path = "/setting/priceSetting")
class PriceSettingActivity : BaseActivity() {
    companion object

    /**
     * Inflated with no parent because its root becomes the title bar's custom view, so the first
     * access comes from createTitleBarConfig or later.
     */
    private val binding by lazy {
        ActivityPriceSettingBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same view model and its LiveData
     * outlive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PriceSettingViewModel::class.java]
    }
    /**
     * Starts as true until a server response arrives, and is then updated by applyFreeInviteSwitch
     * and onSwitchStateChanged; onFreeInviteSwitchClick sends its negation.
     */
    private var freeInviteCallOn = true

    override fun createTitleBarConfig(): TitleBarConfig =
        TitleBarConfig(customView = binding.root).apply {
            backgroundColor = 0xFFF4F4F4.toInt()
            setTitle(TitleBarItemConfig(getString(R.string.setting_price_setting)))
        }

    /**
     * The loading dialog shown here is hidden by onPriceListResult. The switch request below shows
     * no dialog of its own.
     */
    override fun initData() {
        showLoadingDialog()
        viewModel.loadPriceList()

        // If the service or its config is absent, desc is null and the built-in explanation is
        // used.
        val appConfig = Axis.getService(IMixApiService::class.java)?.getAppConfig()
        val desc = appConfig?.callPriceSettingTips
        if (desc.isNullOrEmpty()) {
            binding.tvDesc.text = "\n收费设置说明：\n" +
                "1、对方主动给你发消息或发起通话，根据你设置的价格进行付费；你主动给对方发消息或发起通话时，根据对方设置的价格进行付费。\n" +
                "2、每周一凌晨会根据你上周累计积分来调整收费设置范围，可在“积分明细”中查看周累计积分数据。\n" +
                "3、相互关注的用户，相互发送私信免费。\n"
        } else {
            // Config text carries literal backslash-n pairs; each pair becomes a real line break,
            // so "a\\nb" displays as two lines.
            binding.tvDesc.text = desc.replace("\\n", "\n")
        }
        viewModel.loadFreeInviteSwitch()
    }

    override fun initListener() {
        binding.vItemMessagePrice.setOnClickListener { onMessagePriceClick(it) }
        binding.vItemAudioCallPrice.setOnClickListener { onAudioCallPriceClick(it) }
        binding.vItemVideoCallPrice.setOnClickListener { onVideoCallPriceClick(it) }
        binding.layoutFreeInviteCallSwitch.setSwitchClickListener { onFreeInviteSwitchClick(it) }

        // Every observer is bound to this activity's lifecycle, so results that arrive after
        // destruction are not delivered.
        viewModel.priceListResult().observe(this) { onPriceListResult(it) }
        viewModel.priceClassResult().observe(this) { onPriceClassResult(it) }
        viewModel.priceUpdateResult().observe(this) { onPriceUpdated(it) }
        viewModel.freeInviteSwitchResult().observe(this) { onFreeInviteSwitchResponse(it) }
        viewModel.freeInviteSwitchState().observe(this) { onSwitchStateChanged(it) }
        viewModel.conditionCheckResult().observe(this) { onConditionCheckResult(it) }
    }

    /**
     * Any code other than 200 counts as failure, and data2 may carry a server message that
     * showErrorToast prefers. On success a null list leaves the rows unchanged.
     */
    private fun onPriceListResult(result: HttpResult<List<PriceConfig>?, HttpErrorRsp?>) {
        hideLoadingDialog()
        if (result.code != 200) {
            showErrorToast(com.drarirel.funlove.me.R.string.common_failed_to_load_data, result.data2)
        } else {
            applyPriceList(result.data)
        }
    }

    /**
     * param holds the price type that was requested, so the dialog opens for the row that was
     * tapped. A null list hides the loading dialog and opens nothing.
     */
    private fun onPriceClassResult(result: ApiResult<Int, List<PriceItem>, HttpErrorRsp>) {
        hideLoadingDialog()
        if (!result.isSuccess) {
            showErrorToast(
                com.drarirel.funlove.me.R.string.setting_price_setting_get_price_class_failed,
                result.error
            )
        } else {
            val priceType = result.param!!
            val list = result.data ?: return
            showPriceDialog(priceType, list)
        }
    }

    /**
     * data is the price type and data2 the chosen item; its value replaces the text in the
     * matching row.
     */
    private fun onPriceUpdated(result: HttpResult<Int, PriceItem>) {
        hideLoadingDialog()
        ToastUtil.showRes(R.string.setting_price_setting_update_price_success)
        setPriceValue(result.data, result.data2.value)
    }


    /**
     * Each price-row click shows loading, which onPriceClassResult hides; the numbers passed
     * follow the type mapping noted at setPriceValue.
     */
    @SuppressWarnings("UNUSED_PARAMETER")
    fun onMessagePriceClick(view: View?) {
        showLoadingDialog()
        viewModel.loadPriceClasses(3)
    }

    @SuppressWarnings("UNUSED_PARAMETER")
    fun onAudioCallPriceClick(view: View?) {
        showLoadingDialog()
        viewModel.loadPriceClasses(2)
    }

    @SuppressWarnings("UNUSED_PARAMETER")
    fun onVideoCallPriceClick(view: View?) {
        showLoadingDialog()
        viewModel.loadPriceClasses(1)
    }

    /**
     * Requests the opposite of the mirrored state; the loading dialog is hidden when
     * freeInviteSwitchState reports back.
     */
    @SuppressWarnings("UNUSED_PARAMETER")
    fun onFreeInviteSwitchClick(view: View?) {
        showLoadingDialog()
        viewModel.switchFreeInvite(!freeInviteCallOn)
    }

    private fun onFreeInviteSwitchResponse(switchResp: FreeInviteCallSwitchResponse) {
        applyFreeInviteSwitch(switchResp)
    }

    private fun onSwitchStateChanged(switchState: Boolean) {
        hideLoadingDialog()
        freeInviteCallOn = switchState
        binding.layoutFreeInviteCallSwitch.setSwitchEnable(switchState)
    }

    /**
     * setPriceValue ignores entries whose type is not 1, 2 or 3.
     */
    private fun applyPriceList(list: List<PriceConfig>?) {
        list?.forEach {
            setPriceValue(it.type, it.value)
        }

    }

    // Price types: 1 = video call, 2 = audio call, 3 = private message
    private fun setPriceValue(priceType: Int, value: String?) {
        when (priceType) {
            3 -> {
                binding.vItemMessagePrice.setValueText(value)
            }
            1 -> {
                binding.vItemVideoCallPrice.setValueText(value)
            }
            2 -> {
                binding.vItemAudioCallPrice.setValueText(value)
            }
        }
    }

    /**
     * When the response is not visible, this method neither shows the section nor changes
     * freeInviteCallOn.
     */
    private fun applyFreeInviteSwitch(response: FreeInviteCallSwitchResponse) {
        if (response.visible()) {
            freeInviteCallOn = response.on()
            binding.layoutFreeInviteCallSwitch.setSwitchEnable(response.on())
            binding.layoutFreeInviteCallSwitch.setLabelText(response.title)
            binding.tvFreeInviteCallSwitchDesc.text = response.desc
            binding.layoutFreeInviteCall.show()
        }
    }

    private fun showPriceDialog(type: Int, priceList: List<PriceItem>) {

        // The picker starts at the last item whose value equals the current config value, or at 0
        // when there is no config or no match. For example, values "10", "20", "20" with the
        // current value "20" give index 2.
        val selectedIndex = viewModel.getPriceConfig(type)?.let { config ->
            priceList.indexOfLast {
                it.value == config.value
            }.takeIf {
                it != -1
            }
        } ?: 0
        // Built in the same order as priceList, so a picker position indexes priceList directly.
        val prices = ArrayList<String>(priceList.size).apply {
            priceList.forEach {
                add(it.value)
            }
        }

        WheelPickerDialog<String>(
            getPriceDialogTitle(type),
            14, 0, 0,
            selectedIndex,
            DensityUtils.dp2px(200),
            2.5f, 12, null
        ).apply {
            setListener(object : WheelPickerDialog.OnItemSelectedListener<String> {
                override fun onItemSelected(title: String?, position: Int) {
                    FMLog.debug("PriceSettingActivity", "onButtonOkClick $position")
                    // The call-limit check runs before the per-item check, and either failure
                    // returns without sending an update.
                    if(DisplayPolicy.isCallLimited()){
                        ToastUtil.showTip(R.string.setting_price_setting_calling_limit_tips)
                        return
                    }
                    val item = priceList[position]
                    // Disabled items still appear in the wheel but are rejected here with a tip.
                    if (!item.enabled) {
                        ToastUtil.showTip(R.string.setting_price_last_week_points_limit_warm)
                        return
                    }
                    // The outcome arrives through priceUpdateResult and is handled in
                    // onPriceUpdated.
                    viewModel.updatePrice(type, item)
                }
            })
        }.show(this, prices)
    }

    /**
     * Any type other than 1, 2 or 3 gets an empty title.
     */
    private fun getPriceDialogTitle(type: Int): String {
        return when (type) {
            3 -> ResourceUtils.getString(
                R.string.setting_price_setting_dialog_message_title
            )
            1 -> ResourceUtils.getString(
                R.string.setting_price_setting_dialog_video_call_title
            )
            2 -> ResourceUtils.getString(
                R.string.setting_price_setting_dialog_audio_call_title
            )
            else -> ""
        }
    }

    private fun showErrorToast(@StringRes message: Int, error: HttpErrorRsp?){
        // The server's message wins; for example, a null error or a null message falls back to the
        // local string resource.
        ToastUtil.showText(error?.message ?: ResourceUtils.getString(message))
    }

    private fun onConditionCheckResult(result: HttpResult<Int, HttpErrorRsp?>?) {
        hideLoadingDialog()
        // The error code defaults to 0 when the result or its error is missing. data selects the
        // dialog title: 0 and 2 have fixed titles and any other value gets an empty one.
        if (ErrorHandler.isBusinessError(result?.data2?.code ?: 0)) {
            val title = when (result!!.data) {
                0 -> "未满足私信收费要求"
                2 -> "未满足开启条件"
                else -> ""
            }
            val error = result.data2!!
            ErrorHandler.showError(
                this,
                title,
                error.message,
                error.code
            )
        } else {
            // Errors that are not business errors are passed to ErrorToaster instead of the error
            // dialog.
            ErrorToaster.showError(this, result!!.data2)
        }
    }
}
