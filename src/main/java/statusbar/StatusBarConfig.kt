package statusbar

import android.view.View
import titlebar.TitleBarConfig

/**
 * The frame of a page that draws its own top: no title bar, only the status bar's colour (a
 * colour int or a colour resource id, the last one set wins) and whether its icons are dark.
 */
class StatusBarConfig(rootView: View? = null) : TitleBarConfig(rootView = rootView) {

    init {
        titleBarVisible = false
    }

    fun setColor(color: Int) {
        statusBarValue = color
    }

    override fun setColorRes(value: Int) {
        statusBarValue = value
    }

    /** Light mode draws the status bar's icons dark, for a light status bar. */
    fun setLightMode(light: Boolean) {
        lightStatusBar = light
    }
}
