package dialogqueue

import android.app.Dialog
import android.view.View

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
        dialog.window?.decorView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                showing = null
                waiting.removeFirstOrNull()?.let { show(it) }
            }
        })
        dialog.show()
    }
}
