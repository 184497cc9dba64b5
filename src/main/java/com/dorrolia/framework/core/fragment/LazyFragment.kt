package com.dorrolia.framework.core.fragment

import android.os.Bundle
import android.view.View
import cn.com.funmeet.network.respon.HttpErrorRsp
import httperror.HttpErrorHelper

/**
 * A fragment whose data loads on its first resume (when its page is first shown in a pager)
 * rather than on creation: onLazyLoad (and onLazyInit, lazyLoad, the other names pages use) runs
 * once per view; a page whose isLazyLoad is false loads as soon as its view is created.
 * onViewCreated runs initView, initData and initListener in that order.
 */
abstract class LazyFragment : BaseFragment() {

    private var lazyLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        if (!isLazyLoad()) runLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) runLazyLoad()
    }

    private fun runLazyLoad() {
        if (lazyLoaded) return
        lazyLoaded = true
        onLazyLoad()
        onLazyInit()
        lazyLoad()
    }

    override fun onDestroyView() {
        lazyLoaded = false
        super.onDestroyView()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun onLazyLoad() {}

    open fun onLazyInit() {}

    open fun lazyLoad() {}

    /** false: the data loads when the view is created, not on the first resume. */
    open fun isLazyLoad(): Boolean = true

    fun isLazyLoaded(): Boolean = lazyLoaded

    val isDataLoaded: Boolean
        get() = lazyLoaded

    /** Asked by the page's holder to load its data again; a page that can refresh does it here. */
    open fun doRefresh() {}

    fun hideLoadingIfAny() = hideLoading()

    fun requestIndicatorViewDismiss() = hideLoading()

    /** Toasts a failed request. */
    fun requestError(error: HttpErrorRsp?) = HttpErrorHelper.showHttpError(this, error)

    /** The page's error state with a retry button that runs retry. */
    fun requestErrorView(retry: () -> Unit) = HttpErrorHelper.showErrorPage(this, retry)

    open fun requestErrorViewDismiss() = hideStatusView()
}
