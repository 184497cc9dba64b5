package w8

import android.view.View

/** A view that a float window shows, with where it sits. */
interface FloatWindowContent {
    val view: View
    val windowInfo: WindowInfo
    val floatWindowId: Int
}
