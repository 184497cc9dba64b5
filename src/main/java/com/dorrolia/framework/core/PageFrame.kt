package com.dorrolia.framework.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.dorrolia.framework.widget.FMLoadingLayout
import com.dorrolia.framework.widget.TitleBar
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import titlebar.TitleBarConfig

/**
 * The frame of a page (activity or fragment): the title bar the page's TitleBarConfig asks for
 * above its content, an empty/error view laid over the content, and the loading dialog.
 */
internal class PageFrame(private val context: Context) {

    var titleBar: TitleBar? = null
        private set
    private var container: FrameLayout? = null
    private var statusView: CommonEmptyLayout? = null
    private var ownStatusView: View? = null
    private var loadingDialog: Dialog? = null

    /** How far below the content's top the empty/error view starts (clear of a page's own top row). */
    var statusTop = 0

    fun build(config: TitleBarConfig, onBack: () -> Unit): View {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val background = TitleBarConfig.resolveColor(context, config.backgroundValue)
        if (background != TitleBarConfig.NO_COLOR) page.setBackgroundColor(background)
        page.fitsSystemWindows = config.fitsSystemWindows && !config.immersive
        config.cancelOnOutsideTouch?.let { (context as? Activity)?.setFinishOnTouchOutside(it) }
        if (config.titleBarVisible) {
            val bar = TitleBar(context)
            bar.bind(config)
            bar.setImmersive(config.immersive)
            bar.onBackClick = onBack
            page.addView(bar, LinearLayout.LayoutParams(match, ViewGroup.LayoutParams.WRAP_CONTENT))
            titleBar = bar
        }
        val frame = FrameLayout(context)
        val content = config.contentView
            ?: if (config.layoutRes != 0) LayoutInflater.from(context).inflate(config.layoutRes, frame, false) else null
        if (content != null) {
            (content.parent as? ViewGroup)?.removeView(content)
            frame.addView(content, FrameLayout.LayoutParams(match, match))
        }
        page.addView(frame, LinearLayout.LayoutParams(match, 0, 1f))
        container = frame
        return page
    }

    /**
     * Lays the empty/error view over the content (or over host when the page has no frame). An
     * action text with an action adds a button that runs it.
     */
    fun showStatus(host: ViewGroup?, @DrawableRes icon: Int, tips: String?, actionText: String?, action: (() -> Unit)?) {
        val parent = container ?: host ?: return
        removeOwnStatus()
        val view = statusView ?: CommonEmptyLayout(context).also { statusView = it }
        if (view.parent !== parent) {
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { topMargin = statusTop })
        }
        view.setBackgroundColor(Color.WHITE)
        view.setEmptyContent(icon, tips)
        view.setAction(actionText, action)
        view.visibility = View.VISIBLE
    }

    /** Lays a status view the page made itself over the content, in place of the one shown. */
    fun showStatusView(host: ViewGroup?, view: View) {
        val parent = container ?: host ?: return
        hideStatus()
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ownStatusView = view
    }

    fun hideStatus() {
        statusView?.visibility = View.GONE
        removeOwnStatus()
    }

    private fun removeOwnStatus() {
        ownStatusView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        ownStatusView = null
    }

    fun showLoading() {
        val dialog = loadingDialog ?: Dialog(context).also {
            it.setContentView(FMLoadingLayout(context))
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog = it
        }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
