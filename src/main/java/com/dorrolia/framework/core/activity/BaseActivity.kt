package com.dorrolia.framework.core.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.dorrolia.framework.core.PageFrame
import com.dorrolia.framework.widget.TitleBar
import pub.devrel.easypermissions.EasyPermissions
import titlebar.TitleBarConfig

/**
 * The base of the app's screens. onCreate puts the page's frame up from createTitleBarConfig (a
 * title bar over the content view), then runs initView, initData and initListener in that order.
 * A page whose createTitleBarConfig gives null sets its content view itself.
 */
abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private val frame by lazy { PageFrame(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTitleBarConfig()?.let { config ->
            applyStatusBar(config)
            setContentView(frame.build(config) { if (!onInterceptBack(false)) finish() })
        }
        initView(savedInstanceState)
        initData()
        initListener()
    }

    private fun applyStatusBar(config: TitleBarConfig) {
        if (config.immersive) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        val color = TitleBarConfig.resolveColor(this, config.statusBarValue)
        if (color != TitleBarConfig.NO_COLOR) window.statusBarColor = color
    }

    /** What the page's frame shows; null when the page sets its content view itself. */
    open fun createTitleBarConfig(): TitleBarConfig? = null

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initListener() {}

    /** Called each time the page comes to the front (after onResume). */
    open fun onPageVisible() {}

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }

    /**
     * Called on the back key (fromBackKey true) and on the title bar's back button (false); true
     * keeps the page open.
     */
    open fun onInterceptBack(fromBackKey: Boolean): Boolean = false

    /** A name for the page, for the screens that ask which page is on top; null by default. */
    open fun getPageName(): String? = null

    /** Shows title in the page's title bar, when it has one. */
    fun setPageTitle(title: CharSequence?) {
        frame.titleBar?.titleView?.text = title
    }

    /** The title bar of the page's frame; null when the page has none. */
    fun getCommonActionBar(): TitleBar? = frame.titleBar

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (onInterceptBack(true)) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    fun showLoading() = frame.showLoading()

    fun hideLoading() = frame.hideLoading()

    fun showEmptyView(@DrawableRes drawableResId: Int, tips: String?) {
        frame.showStatus(findViewById(android.R.id.content) as? ViewGroup, drawableResId, tips, null, null)
    }

    /** The error view; with a retry, its button (retryText) hides the view and runs the retry. */
    fun showErrorView(@DrawableRes drawableResId: Int, tips: String?, retryText: String?, retry: (() -> Unit)? = null) {
        frame.showStatus(findViewById(android.R.id.content) as? ViewGroup, drawableResId, tips, retryText,
            retry?.let { { hideStatusView(); it() } })
    }

    fun hideStatusView() = frame.hideStatus()

    override fun onDestroy() {
        frame.hideLoading()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}
}
