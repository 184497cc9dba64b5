package com.drarirel.funlove.call.calling.floatcallwindow

/**
 * The floating call window that holds a minimised call. The float window itself is not in this
 * build, so it never runs and a calling page that stops keeps its call.
 */
class FloatCallWindowService {
    companion object {
        @JvmStatic
        fun isRunning(): Boolean = false
    }
}
