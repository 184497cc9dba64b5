package dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import callback.ConfirmCallback
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import resource.ResourceUtils

/**
 * Shows dialogs only while their screen is alive; a dialog of a finishing or destroyed activity
 * would otherwise throw.
 */
object DialogHelper {

    @JvmStatic
    fun showSafely(dialog: Dialog) {
        var c = dialog.context
        while (c is ContextWrapper) {
            if (c is Activity) {
                if (c.isFinishing || c.isDestroyed) return
                break
            }
            c = c.baseContext
        }
        dialog.show()
    }

    @JvmStatic
    fun show(dialog: Dialog) = showSafely(dialog)

    @JvmStatic
    fun showNormal(dialog: Dialog) = showSafely(dialog)

    @JvmStatic
    fun showDialog(dialog: Dialog) = showSafely(dialog)

    @JvmStatic
    fun safeShow(dialog: Dialog) = showSafely(dialog)

    @JvmStatic
    fun showConfirmDialog(activity: Activity, userInfo: UserInfo, name: String, callback: ConfirmCallback) =
        showUnfollowConfirmDialog(activity, userInfo, name, callback)

    /**
     * Unfollowing asks first (callback runs on confirm, name names the dialog); when userInfo's
     * relationship is not a follow, callback runs at once, as following needs no confirmation.
     */
    @JvmStatic
    fun showUnfollowConfirmDialog(activity: Activity, userInfo: UserInfo, name: String, callback: ConfirmCallback) {
        if (!userInfo.isRelationshipFollow) {
            callback.callback()
            return
        }
        val config = CommonDialogConfig("", 0, "", R.string.user_unfollow_dialog_message, null, false, "",
            R.string.common_cancel, "", null, R.string.unfollow, true, true,
            ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0)
        showSafely(CommonDialog(activity, config, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                callback.callback()
            }
        }, name))
    }
}
