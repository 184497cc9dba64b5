package com.dorrolia.framework.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.list.ListFragmentCallbacks
import com.dorrolia.framework.core.PageFrame
import status.LayoutFactory
import titlebar.TitleBarConfig

/**
 * The base of the app's fragments. onCreateView builds the frame from createTitleBarConfig (the
 * content view, under a title bar only where the config gives it a title or items), or else from the first of
 * createTitleBar, createPageConfig, createStatusConfig, ... that gives one. A fragment sets up its
 * own views and data (LazyFragment runs initView, initData and initListener for its pages).
 */
abstract class BaseFragment : Fragment() {

    private var frame: PageFrame? = null

    private var config: TitleBarConfig? = null

    private fun frame(): PageFrame = frame ?: PageFrame(requireContext()).also { frame = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = createTitleBarConfig() ?: return super.onCreateView(inflater, container, savedInstanceState)
        this.config = config
        if (config.titleItem == null && config.endItems.isEmpty()) config.titleBarVisible = false
        return frame().build(config) {
            if (!onBackPressed(false)) activity?.onBackPressed()
        }
    }

    /** What the fragment's frame shows; null when onCreateView is the fragment's own. */
    open fun createTitleBarConfig(): TitleBarConfig? = createTitleBar() ?: createPageConfig() ?: createStatusConfig()
        ?: createStatusView() ?: createStatusLayout() ?: createFragmentConfig() ?: createLayoutConfig()
        ?: titleBarConfig() ?: getTitleBarConfig()

    open fun createTitleBar(): TitleBarConfig? = null
    open fun createPageConfig(): TitleBarConfig? = null
    open fun createStatusConfig(): TitleBarConfig? = null
    open fun createStatusView(): TitleBarConfig? = null
    open fun createStatusLayout(): TitleBarConfig? = null
    open fun createFragmentConfig(): TitleBarConfig? = null
    open fun createLayoutConfig(): TitleBarConfig? = null
    open fun titleBarConfig(): TitleBarConfig? = null
    open fun getTitleBarConfig(): TitleBarConfig? = null

    /** The fragment's view, once created. */
    fun getRootView(): View? = view

    /** Shows or hides the frame's title bar. */
    fun setTitleBarVisible(visible: Boolean) {
        frame?.titleBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Offered the back press first by its activity (fromBackKey true); true consumes it. A list
     * page answers in its handleBackPress.
     */
    open fun onBackPressed(fromBackKey: Boolean): Boolean = (this as? ListFragmentCallbacks)?.handleBackPress() ?: false

    open fun showLoading() = frame().showLoading()

    open fun hideLoading() = dismissLoading()

    open fun dismissLoading() {
        frame?.hideLoading()
    }

    fun dismissLoadingDialog() = hideLoading()

    fun showEmptyView(@DrawableRes drawableResId: Int, tips: String?) {
        frame().showStatus(view as? ViewGroup, drawableResId, tips, null, null)
    }

    /** The error view; with a retry, its button (retryText) hides the view and runs the retry. */
    fun showErrorView(@DrawableRes drawableResId: Int, tips: String?, retryText: String?, retry: (() -> Unit)? = null) {
        frame().showStatus(view as? ViewGroup, drawableResId, tips, retryText,
            retry?.let { { hideStatusView(); it() } })
    }

    fun hideStatusView() {
        frame?.hideStatus()
    }

    fun hideErrorView() = hideStatusView()
    fun hideErrorPageView() = hideStatusView()
    fun showContent() = hideStatusView()
    fun showContentView() = hideStatusView()

    /** The page's own maker of empty/error views, from its TitleBarConfig; null uses the default ones. */
    val statusLayoutFactory: LayoutFactory?
        get() = config?.statusLayoutFactory

    /** Lays a status view the page made (see statusLayoutFactory) over the content. */
    fun showStatusLayout(statusView: View) {
        frame().showStatusView(view as? ViewGroup, statusView)
    }

    fun showContentLayout() = hideStatusView()

    override fun onDestroyView() {
        frame?.hideLoading()
        frame = null
        super.onDestroyView()
    }
}
