package ext

import android.view.View

/** VISIBLE when visible, otherwise GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when visible, otherwise GONE (as visibleOrGone). */
fun View.setVisibleOrGone(visible: Boolean) = visibleOrGone(visible)

/** Hides the view and frees its space. */
fun View.toGone() {
    visibility = View.GONE
}
