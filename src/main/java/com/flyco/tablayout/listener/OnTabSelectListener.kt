package com.flyco.tablayout.listener

/** Taps on a tab of a tab layout: a new tab, or the selected one again. */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
