package filter

import android.app.Activity
import android.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import recommend.TabIdHolder
import recommend.TabLayoutConfig

/**
 * The filter of a recommend tab's list: choosing an option stores it in TabLayoutConfig and
 * posts the tab's TabIdHolder, on which its list reloads.
 */
class TabSelectDialog(private val activity: Activity, private val tabId: String) {
    fun show() {
        val options = arrayOf("全部", "在线优先")
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(options, TabLayoutConfig.INSTANCE.getTabIndex(tabId)) { dialog, which ->
                TabLayoutConfig.INSTANCE.setCurrentTab(which)
                EventBus.getDefault().post(TabIdHolder(tabId))
                dialog.dismiss()
            }
            .show()
    }
}
