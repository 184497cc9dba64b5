package app.dialog

import android.app.Dialog
import dialog.DialogHelper

/** Shows a page's dialogs, skipping one whose page is already closing (DialogHelper.showSafely). */
object DialogManager {

    @JvmStatic
    fun show(dialog: Dialog) = DialogHelper.showSafely(dialog)
}
