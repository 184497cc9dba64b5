package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

/** Shows a page's dialogs, skipping one whose page is already closing. */
object DialogManager {

    @JvmStatic
    fun show(dialog: Dialog) {
        var context = dialog.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        if ((context as? Activity)?.isFinishing == true) return
        dialog.show()
    }
}
