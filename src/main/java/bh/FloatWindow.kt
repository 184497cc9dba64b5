package bh

import android.app.Activity

/** A view shown over an activity's content, above everything else on that page. */
interface FloatWindow {
    fun show(activity: Activity)

    fun hide()

    fun close()

    fun isShowing(): Boolean
}
