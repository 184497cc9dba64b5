package dialogqueue

import android.app.Dialog

/**
 * Shows dialogs one at a time: a dialog handed over while another one from here is showing waits
 * until that one is dismissed.
 */
object DialogShower {
    private val waiting = ArrayDeque<Dialog>()
    private var showing: Dialog? = null

    @JvmStatic
    fun show(dialog: Dialog) {
        if (showing != null) {
            waiting.addLast(dialog)
            return
        }
        showing = dialog
        dialog.setOnDismissListener {
            showing = null
            waiting.removeFirstOrNull()?.let { show(it) }
        }
        dialog.show()
    }
}
