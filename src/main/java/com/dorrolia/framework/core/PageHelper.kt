package com.dorrolia.framework.core

/**
 * A page's frame settings at hand after its creation: refresh puts the page's status bar (colour
 * and icons) back, as after a full-screen layer that drew over it.
 */
class PageHelper(private val applyFrame: () -> Unit) {

    fun refresh() = applyFrame()
}
