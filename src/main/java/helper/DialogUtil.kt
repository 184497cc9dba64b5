package helper

import android.app.Dialog
import common.asSafe

object DialogUtil {
    /** Shows the dialog unless its activity is finishing or gone. */
    @JvmStatic
    fun show(dialog: Dialog) = dialog.asSafe()
}
