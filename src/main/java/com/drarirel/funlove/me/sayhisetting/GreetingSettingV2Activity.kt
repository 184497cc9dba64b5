/*
 * Shows the same greeting rows as the older settings page, plus a toggle for automatic AI
 * greetings, under a custom header that replaces the hidden title bar. Configs from
 * GreetingEditViewModel fill greetConfigs and set each row's text and style. The type 1 config
 * also carries aiGreetOn, which decides whether the AI block is shown and which switch icon it
 * has. Tapping the switch sends the current aiGreetOn to setAiAutoGreet, and the value posted back
 * on getAiAutoGreetLive replaces it and redraws the icon. As on the older page, a
 * GreetingUpdateEvent sets needsRefresh and the next onResume reloads the configs.
 */
package com.drarirel.funlove.me.sayhisetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import com.drarirel.funlove.appbase.biz.user.pojo.GreetConfig
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityGreetingSettingV2Binding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseui.widget.FMSettingItemView
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import display.DensityUtils
import app.event.GreetingUpdateEvent
import greeting.GreetingEditViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ResourceUtils
import titlebar.TitleBarConfig
import toast.ErrorToaster
import ui.ViewUtils

/**
 * Opened through this router path or through start in the companion.
 */
@Route(path = "/setting/greet")
class GreetingSettingV2Activity : BaseActivity() {
    private var needsRefresh = false
    /**
     * Null until a type 1 config or an AI switch result arrives; while it is null the switch click
     * does nothing.
     */
    private var aiGreetOn: Int? = null
    private val greetConfigs: MutableList<GreetConfig> = ArrayList()

    val binding: ActivityGreetingSettingV2Binding by lazy {
        ActivityGreetingSettingV2Binding.inflate(LayoutInflater.from(this), null, false)
    }

    val viewModel: GreetingEditViewModel by lazy {
        ViewModelProvider(this).get(GreetingEditViewModel::class.java)
    }

    override fun createActionBar(): TitleBarConfig {
        val titleBarConfig = TitleBarConfig(contentView = binding.root)
        titleBarConfig.setBackgroundColorRes(R.color.color_transparent)
        // The title bar is hidden and transparent, and the content is not fitted to system
        // windows, so layoutActionBar in the content serves as the header.
        titleBarConfig.setFitsSystemWindows(false)
        titleBarConfig.setTitleBarVisible(false)
        return titleBarConfig
    }

    override fun onPageShown() {
        Analytics.reportEvent("MeGreetSettingPageShow")
        showLoading()
        viewModel.getGreetingSettingInfo()
    }

    override fun setupActionBar(bundle: Bundle?) {
        super.setupActionBar(bundle)
        // Because the content is not fitted to system windows, the custom header gets status bar
        // padding here.
        ViewUtils.addStatusBarPadding(binding.layoutActionBar)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.vItemText.setOnClickListener {
            // With no cached type 1 config the editor gets a total of 10; the same default applies
            // to the other rows.
            val greetConfig = greetConfigs.firstOrNull { it.type == 1 }
            TextVoiceGreetingSettingActivity.start(this, 1, greetConfig?.total ?: 10)
        }
        binding.vItemPicture.setOnClickListener {
            val greetConfig = greetConfigs.firstOrNull { it.type == 2 }
            PictureGreetingSettingActivity.start(this, greetConfig?.total ?: 10)
        }
        binding.vItemVoice.setOnClickListener {
            val greetConfig = greetConfigs.firstOrNull { it.type == 3 }
            TextVoiceGreetingSettingActivity.start(this, 3, greetConfig?.total ?: 10)
        }
        // Each result, failed or not, reports the event and hides loading, and a null data list
        // keeps the old cache and rows.
        viewModel.getConfigsLive().observe(this) { result ->
            Analytics.reportEvent("MeGreetSettingSuccessBtnClick")
            dismissLoading()
            if (!result.isSuccess()) {
                ErrorToaster.show(this, result.error()!!, R.string.common_failed_to_load_data)
                return@observe
            }
            result.data()?.let { list ->
                greetConfigs.clear()
                greetConfigs.addAll(list)
            }
            result.data()?.forEach { greetConfig ->
                when (greetConfig.type) {
                    1 -> {
                        if (greetConfig.num == 0) {
                            binding.vItemText.setValueText(R.string.greeting_setting_unset)
                            updateItemStyle(binding.vItemText, false)
                        } else {
                            // Example: num 2 of total 5 shows "2/5" in the plain style with an
                            // arrow, and num 0 shows the unset label in the button style. Unlike
                            // the older page, rows 2 and 3 use the go-setting string when empty.
                            binding.vItemText.setValueText("${greetConfig.num}/${greetConfig.total}")
                            updateItemStyle(binding.vItemText, true)
                        }
                        // A non-null value from the server shows the AI block; null hides it and
                        // also disables the switch click.
                        aiGreetOn = greetConfig.aiGreetOn
                        ViewUtils.setVisibleOrGone(binding.layoutAiSayHi, greetConfig.aiGreetOn != null)
                        updateAiIcon(greetConfig.isAutoAiGreetOn())
                    }
                    2 -> if (greetConfig.num == 0) {
                        binding.vItemPicture.setValueText(R.string.greeting_go_setting)
                        updateItemStyle(binding.vItemPicture, false)
                    } else {
                        binding.vItemPicture.setValueText("${greetConfig.num}/${greetConfig.total}")
                        updateItemStyle(binding.vItemPicture, true)
                    }
                    3 -> if (greetConfig.num == 0) {
                        binding.vItemVoice.setValueText(R.string.greeting_go_setting)
                        updateItemStyle(binding.vItemVoice, false)
                    } else {
                        binding.vItemVoice.setValueText("${greetConfig.num}/${greetConfig.total}")
                        updateItemStyle(binding.vItemVoice, true)
                    }
                }
            }
        }
        // Only a value of exactly 1 draws the on icon; 0, null or any other value draws the off
        // icon.
        viewModel.getAiAutoGreetLive().observe(this) { num: Int? ->
            aiGreetOn = num
            updateAiIcon(num != null && num == 1)
        }
        binding.ivAiSwitch.setOnClickListener {
            // The current value goes to setAiAutoGreet as is; the icon changes only when
            // getAiAutoGreetLive posts a value.
            aiGreetOn?.let { viewModel.setAiAutoGreet(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole lifetime, so events posted while an editor is in front still
        // mark the page for refresh.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetingUpdateEvent(event: GreetingUpdateEvent) {
        FMLog.debug("GreetingEditActivity", "onGreetingUpdateEvent")
        needsRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Reload the settings after a greeting was edited
        if (needsRefresh) {
            // Cleared before loading so only one reload runs per event.
            needsRefresh = false
            showLoading()
            viewModel.getGreetingSettingInfo()
        }
    }

    fun updateAiIcon(isOn: Boolean) {
        binding.ivAiSwitch.setImageResource(if (isOn) R.drawable.ic_greeting_setting_ai_on else R.drawable.ic_greeting_setting_ai_off)
    }

    // Unset items show a "go set" button, configured items show the count with an arrow
    fun updateItemStyle(itemView: FMSettingItemView, isSet: Boolean) {
        // The fixed 63 by 32 dp size gives the unset label a button shape, and 0 removes the
        // arrow.
        if (!isSet) {
            itemView.setValueTextViewSize(DensityUtils.dp2px(63), DensityUtils.dp2px(32))
            itemView.setValueTextBack(R.drawable.shape_greeting_setting_ai_setting)
            itemView.setValueTextColor(ResourceUtils.getColor(R.color.white))
            itemView.setArrowSrc(0)
        } else {
            // The count text sizes to fit. 0 clears the background.
            itemView.setValueTextViewSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.setValueTextBack(0)
            itemView.setValueTextColor(ResourceUtils.getColor(R.color.app_main_secondary_txt_color))
            itemView.setArrowSrc(R.drawable.greeting_setting_icon_arrow)
        }
    }

    companion object {
        /**
         * A plain launch with no extras; the page loads everything itself once shown.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, GreetingSettingV2Activity::class.java))
        }
    }
}
