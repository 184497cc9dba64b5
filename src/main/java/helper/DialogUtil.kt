package helper

import android.app.Dialog
import dialog.DialogHelper

object DialogUtil {
    /** Shows the dialog unless its activity is finishing or gone (DialogHelper.showSafely). */
    @JvmStatic
    fun show(dialog: Dialog) = DialogHelper.showSafely(dialog)
}
