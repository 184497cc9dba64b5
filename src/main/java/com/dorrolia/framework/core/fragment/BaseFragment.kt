package com.dorrolia.framework.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.dorrolia.framework.core.PageFrame
import status.LayoutFactory
import titlebar.TitleBarConfig

/**
 * The base of the app's fragments. onCreateView builds the frame from createTitleBarConfig (the
 * content view, under a title bar if the config shows one); onViewCreated runs initView,
 * initData and initListener in that order.
 */
abstract class BaseFragment : Fragment() {

    private var frame: PageFrame? = null

    private var config: TitleBarConfig? = null

    private fun frame(): PageFrame = frame ?: PageFrame(requireContext()).also { frame = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = createTitleBarConfig() ?: return super.onCreateView(inflater, container, savedInstanceState)
        this.config = config
        return frame().build(config) {
            if (!onBackPressed(false)) activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /** What the fragment's frame shows; null when onCreateView is the fragment's own. */
    open fun createTitleBarConfig(): TitleBarConfig? = null

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    /** Offered the back press first by its activity (fromBackKey true); true consumes it. */
    open fun onBackPressed(fromBackKey: Boolean): Boolean = false

    open fun showLoading() = frame().showLoading()

    open fun hideLoading() {
        frame?.hideLoading()
    }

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
