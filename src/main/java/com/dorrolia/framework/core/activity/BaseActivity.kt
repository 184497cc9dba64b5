package com.dorrolia.framework.core.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.WindowInsetsControllerCompat
import app.activity.PageKeyProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.framework.core.PageFrame
import com.dorrolia.framework.core.PageHelper
import com.dorrolia.framework.widget.TitleBar
import com.gxqa.ketian.R
import display.ScreenUtils
import titlebar.TitleBarConfig
import toast.ErrorToaster

/**
 * The base of the app's screens. onCreate puts the page's frame up from createTitleBarConfig (the
 * content view, under a title bar only where the config gives it a title or items), then runs
 * the view hooks, the data hooks and initListener in that order. A page whose createTitleBarConfig
 * gives null sets its content view itself.
 *
 * Pages name these hooks in several ways; the base calls each name: the frame's config comes from
 * createTitleBarConfig, else the first of getTitleBarConfig, createTitleBar, createPageConfig, ...
 * that gives one; the view hooks are initView(savedInstanceState), initView(), initViews(...),
 * onActivityCreate, onActivityInit, setupActionBar, init, onInitBundle, setupContentFragment and
 * loadSettingState; the data hooks initData(), initData(savedInstanceState), initContent,
 * loadData, onPageShown, J0 and hidePriceSettingIfNeeded; the back hooks onInterceptBack, else
 * onBackIntercept, handleBack, onHandleBack, beforeFinish, onBackClick, handleBackPressed.
 */
abstract class BaseActivity : PermissionActivity() {

    private val frame by lazy { PageFrame(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTitleBarConfig()?.let { config ->
            frameConfig = config
            if (config.titleItem == null && config.endItems.isEmpty()) config.titleBarVisible = false
            // Without the frame's bar the page draws its own top row and way back (a title bar's height,
            // below the status bar's where the page keeps that clear); the empty/error view starts under it.
            if (!config.titleBarVisible) frame.statusTop = (44 * resources.displayMetrics.density).toInt() + ScreenUtils.getStatusBarHeight(this)
            applyStatusBar(config)
            setContentView(frame.build(config) { if (!onInterceptBack(false)) finish() })
        }
        initView(savedInstanceState)
        initView()
        initViews(savedInstanceState)
        initViews()
        onActivityCreate(savedInstanceState)
        onActivityInit(savedInstanceState)
        setupActionBar(savedInstanceState)
        init(savedInstanceState)
        onInitBundle(savedInstanceState)
        setupContentFragment(savedInstanceState)
        loadSettingState()
        initData()
        initData(savedInstanceState)
        initContent()
        loadData()
        onPageShown()
        J0()
        hidePriceSettingIfNeeded(savedInstanceState)
        initListener()
        isListenerInitialized = true
    }

    /** Whether onCreate has set the page's listeners up (initListener). */
    var isListenerInitialized = false
        private set

    private var frameConfig: TitleBarConfig? = null
    private val pageHelper = PageHelper { frameConfig?.let { applyStatusBar(it) } }

    /** Puts the page's frame settings back on refresh (see PageHelper). */
    fun getPageHelper(): PageHelper = pageHelper

    private fun applyStatusBar(config: TitleBarConfig) {
        if (config.immersive) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        val color = TitleBarConfig.resolveColor(this, config.statusBarValue)
        if (color != TitleBarConfig.NO_COLOR) window.statusBarColor = color
        config.lightStatusBar?.let {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = it
        }
    }

    /** What the page's frame shows; null when the page sets its content view itself. */
    open fun createTitleBarConfig(): TitleBarConfig? = getTitleBarConfig() ?: createTitleBar() ?: createPageConfig()
        ?: createActionBar() ?: createLayoutConfig() ?: initLayoutConfig() ?: getLayoutConfig()
        ?: buildStatusBarConfig() ?: buildTitleBarConfig() ?: getAFConfigure() ?: createTopBar()
        ?: createActivityConfig() ?: titleBarConfig() ?: A0()

    open fun getTitleBarConfig(): TitleBarConfig? = null
    open fun createTitleBar(): TitleBarConfig? = null
    open fun createPageConfig(): TitleBarConfig? = null
    open fun createActionBar(): TitleBarConfig? = null
    open fun createLayoutConfig(): TitleBarConfig? = null
    open fun initLayoutConfig(): TitleBarConfig? = null
    open fun getLayoutConfig(): TitleBarConfig? = null
    open fun buildStatusBarConfig(): TitleBarConfig? = null
    open fun buildTitleBarConfig(): TitleBarConfig? = null
    open fun getAFConfigure(): TitleBarConfig? = null
    open fun createTopBar(): TitleBarConfig? = null
    open fun createActivityConfig(): TitleBarConfig? = null
    open fun titleBarConfig(): TitleBarConfig? = null
    /** The frame's config under its obfuscated name. */
    open fun A0(): TitleBarConfig? = null

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initViews() {}
    open fun onActivityCreate(savedInstanceState: Bundle?) {}
    open fun onActivityInit(savedInstanceState: Bundle?) {}
    open fun setupActionBar(bundle: Bundle?) {}
    open fun init(savedInstanceState: Bundle?) {}
    open fun onInitBundle(bundle: Bundle?) {}
    open fun setupContentFragment(savedInstanceState: Bundle?) {}
    open fun loadSettingState() {}

    open fun initData() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initContent() {}
    open fun loadData() {}
    open fun onPageShown() {}
    /** A data hook under its obfuscated name. */
    open fun J0() {}
    open fun hidePriceSettingIfNeeded(bundle: Bundle?) {}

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
    open fun onInterceptBack(fromBackKey: Boolean): Boolean = onBackIntercept(fromBackKey) ||
        handleBack(fromBackKey) || onHandleBack(fromBackKey) || beforeFinish(fromBackKey) ||
        onBackClick(fromBackKey) || handleBackPressed(fromBackKey)

    open fun onBackIntercept(fromBackKey: Boolean): Boolean = false
    open fun handleBack(fromBackKey: Boolean): Boolean = false
    open fun onHandleBack(fromBackKey: Boolean): Boolean = false
    open fun beforeFinish(fromBackKey: Boolean): Boolean = false
    open fun onBackClick(fromBackKey: Boolean): Boolean = false
    open fun handleBackPressed(fromBackKey: Boolean): Boolean = false

    /** A name for the page, for the screens that ask which page is on top; null by default. */
    open fun getPageName(): String? = null

    /** The login flow a login page runs: its page key. */
    fun getLoginFlow(): String? = (this as? PageKeyProvider)?.getPageKey()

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

    fun dismissLoading() = hideLoading()
    fun showLoadingDialog() = showLoading()
    fun hideLoadingDialog() = hideLoading()
    fun dismissLoadingDialog() = hideLoading()
    fun showPendingDialog() = showLoading()
    fun dismissPendingDialog() = hideLoading()
    fun showUnBindLoading() = showLoading()
    fun showLoadingView() = showLoading()
    fun hideLoadingView() = hideLoading()

    fun showEmptyView(@DrawableRes drawableResId: Int, tips: String?) {
        frame.showStatus(findViewById(android.R.id.content) as? ViewGroup, drawableResId, tips, null, null)
    }

    fun showEmpty(@DrawableRes drawableResId: Int, tips: String?) = showEmptyView(drawableResId, tips)

    /** The default empty view. */
    fun showEmptyView() = showEmptyView(R.drawable.app_empty_icon, getString(R.string.app_status_empty_tips))

    /** The default error view for a page that failed to load; its button runs retry. */
    fun showLoadErrorView(retry: () -> Unit) = showErrorView(R.drawable.app_error_icon,
        getString(R.string.common_failed_to_load_data), getString(R.string.common_retry), retry)

    fun showRetry(retry: () -> Unit) = showLoadErrorView(retry)

    /** Toasts a failed request: the server's message, else the default failure text. */
    fun showHttpError(error: HttpErrorRsp?) = ErrorToaster.showError(this, error)

    fun showHttpError(context: Context, error: HttpErrorRsp?) = ErrorToaster.showError(context, error)

    fun showErrorToast(error: HttpErrorRsp?) = ErrorToaster.showError(this, error)

    /** The error view; with a retry, its button (retryText) hides the view and runs the retry. */
    fun showErrorView(@DrawableRes drawableResId: Int, tips: String?, retryText: String?, retry: (() -> Unit)? = null) {
        frame.showStatus(findViewById(android.R.id.content) as? ViewGroup, drawableResId, tips, retryText,
            retry?.let { { hideStatusView(); it() } })
    }

    fun showError(@DrawableRes drawableResId: Int, tips: String?, retryText: String?, retry: (() -> Unit)? = null) =
        showErrorView(drawableResId, tips, retryText, retry)

    fun hideStatusView() = frame.hideStatus()

    fun hideErrorView() = hideStatusView()
    fun hideStateView() = hideStatusView()
    fun showContent() = hideStatusView()
    fun showContentView() = hideStatusView()

    override fun onDestroy() {
        frame.hideLoading()
        super.onDestroy()
    }
}
