// Stands in for FlycoTabLayout (com.flyco.tablayout, published on JitPack only): the tab strips and
// listeners with the members the app calls.
package com.flyco.tablayout.listener

/** Taps on a tab of a tab layout: a new tab, or the selected one again. */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
