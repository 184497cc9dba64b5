package common

import android.app.Dialog
import dialog.DialogHelper

/** Shows the dialog unless the activity it belongs to is finishing or already destroyed (DialogHelper.showSafely). */
fun Dialog.asSafe() = DialogHelper.showSafely(this)
