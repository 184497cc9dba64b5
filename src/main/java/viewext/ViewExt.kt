package viewext

import android.view.View
import ui.ViewUtils

/** Hides the view, taking no room (ViewUtils.gone). */
fun View.gone() = ViewUtils.gone(this)

/** Shows the view, or hides it taking no room (ViewUtils.setVisible). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
