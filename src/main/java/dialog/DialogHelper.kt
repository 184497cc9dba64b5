package dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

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
}
