package com.dorrolia.framework.core.fragment

/**
 * A fragment whose data loads on its first resume (when its page is first shown in a pager)
 * rather than on creation: onLazyLoad runs once per view.
 */
abstract class LazyFragment : BaseFragment() {

    private var lazyLoaded = false

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && view != null) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        lazyLoaded = false
        super.onDestroyView()
    }

    open fun onLazyLoad() {}

    fun isLazyLoaded(): Boolean = lazyLoaded
}
