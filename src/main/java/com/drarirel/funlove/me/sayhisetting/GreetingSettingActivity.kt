/*
 * Shows three greeting setting rows and fills each one with a count or an unset label from the
 * configs that GreetingEditViewModel loads. onPageShown starts the load. The LiveData observer
 * registered in initListener then hides the loading view, caches the configs in greetConfigs and
 * rewrites the rows. Tapping a row opens its editor with that type's total taken from the cache. A
 * GreetingUpdateEvent only raises needsRefresh, and the next onResume reloads, so an edit made in
 * an editor screen shows when the user comes back.
 */
package com.drarirel.funlove.me.sayhisetting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import com.drarirel.funlove.appbase.biz.user.pojo.GreetConfig
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityGreetingSettingBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import app.event.GreetingUpdateEvent
import greeting.GreetingEditViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ErrorToaster

class GreetingSettingActivity : BaseActivity() {
    /**
     * Set on the main thread by onGreetingUpdateEvent and consumed by onResume.
     */
    private var needsRefresh = false
    /**
     * Holds the last successful config list. It starts empty, so row taps before the first load
     * fall back to a total of 10.
     */
    private val greetConfigs: MutableList<GreetConfig> = ArrayList()

    val binding: ActivityGreetingSettingBinding by lazy {
        ActivityGreetingSettingBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val viewModel: GreetingEditViewModel by lazy {
        ViewModelProvider(this).get(GreetingEditViewModel::class.java)
    }

    override fun createActionBar(): TitleBarConfig {
        val titleBarConfig = TitleBarConfig(contentView = binding.root)
        titleBarConfig.setTitleItem(TitleBarItemConfig(ResourceUtils.getString(R.string.setting_say_hi_setting)))
        titleBarConfig.setBackgroundColor(-723724)
        return titleBarConfig
    }

    override fun onPageShown() {
        Analytics.reportEvent("MeGreetSettingPageShow")
        showLoading()
        viewModel.getGreetingSettingInfo()
    }

    override fun initListener() {
        binding.vItemText.setOnClickListener {
            // The first config with type 1 wins; with none cached the editor gets a total of 10.
            val greetConfig = greetConfigs.firstOrNull { it.type == 1 }
            TextVoiceGreetingSettingActivity.launcher(this, 1, greetConfig?.total ?: 10)
        }
        binding.vItemPicture.setOnClickListener {
            val greetConfig = greetConfigs.firstOrNull { it.type == 2 }
            PictureGreetingSettingActivity.start(this, greetConfig?.total ?: 10)
        }
        binding.vItemVoice.setOnClickListener {
            val greetConfig = greetConfigs.firstOrNull { it.type == 3 }
            TextVoiceGreetingSettingActivity.launcher(this, 3, greetConfig?.total ?: 10)
        }
        // Runs on every load result, success or not, after each call to getGreetingSettingInfo.
        viewModel.getConfigsLive().observe(this) { result ->
            Analytics.reportEvent("MeGreetSettingSuccessBtnClick")
            dismissLoading()
            if (!result.isSuccess()) {
                ErrorToaster.show(this, result.error()!!, R.string.common_failed_to_load_data)
                return@observe
            }
            // A null data list leaves the previous cache and row texts in place.
            result.data()?.let { list ->
                greetConfigs.clear()
                greetConfigs.addAll(list)
            }
            result.data()?.forEach { greetConfig ->
                when (greetConfig.type) {
                    // Example: num 3 and total 10 show "3/10", and num 0 shows the unset string.
                    // Rows whose type is missing from the list keep their earlier text, and types
                    // other than 1 to 3 are skipped.
                    1 -> if (greetConfig.num == 0) {
                        binding.vItemText.setValueText(R.string.greeting_setting_unset)
                    } else {
                        binding.vItemText.setValueText("${greetConfig.num}/${greetConfig.total}")
                    }
                    2 -> if (greetConfig.num == 0) {
                        binding.vItemPicture.setValueText(R.string.greeting_setting_unset)
                    } else {
                        binding.vItemPicture.setValueText("${greetConfig.num}/${greetConfig.total}")
                    }
                    3 -> if (greetConfig.num == 0) {
                        binding.vItemVoice.setValueText(R.string.greeting_setting_unset)
                    } else {
                        binding.vItemVoice.setValueText("${greetConfig.num}/${greetConfig.total}")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events posted while an editor is on
        // top still reach this activity.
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
            // Cleared before reloading so a later resume without a new event does not fetch again.
            needsRefresh = false
            showLoading()
            viewModel.getGreetingSettingInfo()
        }
    }

    companion object
}
