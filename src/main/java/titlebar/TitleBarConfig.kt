package titlebar

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import status.LayoutFactory

/**
 * What a page asks of its frame: the content view (or layout), whether a title bar shows, its
 * items, colours and divider, and the status bar. Pages set these under several names; the frame
 * reads contentView/layoutRes, titleBarVisible, titleItem, endItems, showBack, showDivider,
 * immersive, fitsSystemWindows, mode, and the colours through resolveColor().
 *
 * Colour values may be colour ints or colour resource ids (pages pass both under the same
 * names); resolveColor() tells them apart by the resource id's package byte 0x7f.
 */
open class TitleBarConfig(
    contentView: View? = null,
    root: View? = null,
    rootView: View? = null,
    customView: View? = null,
    contentLayout: View? = null,
    rightNavigationView: View? = null,
    layout: View? = null,
    root_view: View? = null,
    rootLayout: View? = null,
    rightLayout: View? = null,
    content: View? = null,
    bodyView: View? = null,
) {

    constructor(layoutRes: Int) : this(null as View?) {
        this.layoutRes = layoutRes
    }

    /** The page's content view, whichever of the names above the page passed it under. */
    var contentView: View? = contentView ?: root ?: rootView ?: customView ?: contentLayout
        ?: rightNavigationView ?: layout ?: root_view ?: rootLayout ?: rightLayout ?: content ?: bodyView

    var layoutRes: Int = 0
    @set:JvmName("assignTitleBarVisible")
    var titleBarVisible: Boolean = true
    @set:JvmName("assignTitleItem")
    @get:JvmName("titleItemValue")
    var titleItem: TitleBarItemConfig? = null
    val endItems: MutableList<TitleBarItemConfig> = mutableListOf()
    @set:JvmName("assignShowBack")
    var showBack: Boolean = true
    @set:JvmName("assignShowDivider")
    var showDivider: Boolean = true
    @set:JvmName("assignImmersive")
    var immersive: Boolean = false
    @set:JvmName("assignFitsSystemWindows")
    var fitsSystemWindows: Boolean = true
    @set:JvmName("assignShowLoadingView")
    var showLoadingView: Boolean = true
    @set:JvmName("assignMode")
    var mode: Int = 0
    /** Whether a touch outside the page's window finishes its activity; null leaves it as it is. */
    var cancelOnOutsideTouch: Boolean? = null
    /** Makes the page's own empty/error views; null keeps the default ones. */
    @set:JvmName("assignStatusLayoutFactory")
    var statusLayoutFactory: LayoutFactory? = null
    var backgroundValue: Int = NO_COLOR
    var statusBarValue: Int = NO_COLOR
    var titleTextValue: Int = NO_COLOR
    /** Whether the status bar's icons are dark (for a light status bar); null leaves them as they are. */
    var lightStatusBar: Boolean? = null

    // ---- names the pages use -------------------------------------------------------------

    @set:JvmName("assignBackgroundColor")
    var backgroundColor: Int
        get() = backgroundValue
        set(value) { backgroundValue = value }
    @set:JvmName("assignBgColor")
    var bgColor: Int
        get() = backgroundValue
        set(value) { backgroundValue = value }
    var bkColor: Int
        get() = backgroundValue
        set(value) { backgroundValue = value }
    var titleBackgroundColor: Int
        get() = backgroundValue
        set(value) { backgroundValue = value }
    var bgEnd: Int
        get() = backgroundValue
        set(value) { backgroundValue = value }
    @set:JvmName("assignStatusBarColorRes")
    var statusBarColorRes: Int
        get() = statusBarValue
        set(value) { statusBarValue = value }

    @set:JvmName("assignShowTitleBar")
    var showTitleBar: Boolean
        get() = titleBarVisible
        set(value) { titleBarVisible = value }
    var titleBarStyle: TitleBarStyle
        get() = TitleBarStyle(titleBarVisible)
        set(value) { titleBarVisible = value.visible }
    var showStatusBar: Boolean
        get() = !immersive
        set(value) { immersive = !value }
    var isTransparent: Boolean
        get() = immersive
        set(value) { immersive = value }

    var hasDivider: Boolean
        get() = showDivider
        set(value) { showDivider = value }
    var dividerVisible: Boolean
        get() = showDivider
        set(value) { showDivider = value }
    @set:JvmName("assignShowBottomLine")
    var showBottomLine: Boolean
        get() = showDivider
        set(value) { showDivider = value }
    var isShowBottomLine: Boolean
        get() = showDivider
        set(value) { showDivider = value }
    var showTitleDivider: Boolean
        get() = showDivider
        set(value) { showDivider = value }

    @set:JvmName("assignTitleConfig")
    var titleConfig: TitleBarItemConfig?
        get() = titleItem
        set(value) { titleItem = value }
    @set:JvmName("assignTitle")
    var title: TitleBarItemConfig?
        get() = titleItem
        set(value) { titleItem = value }
    var centerItem: TitleBarItemConfig?
        get() = titleItem
        set(value) { titleItem = value }
    var centerTextItemConfig: TitleBarItemConfig?
        get() = titleItem
        set(value) { titleItem = value }
    var rightItemsConfig: TitleBarItemConfig?
        get() = endItems.firstOrNull()
        set(value) { setRightItems(*listOfNotNull(value).toTypedArray()) }

    fun setBackgroundColor(value: Int) { backgroundValue = value }
    fun setBackgroundColorRes(value: Int) { backgroundValue = value }
    fun setBgColor(value: Int) { backgroundValue = value }
    open fun setColorRes(value: Int) { backgroundValue = value }
    fun setBackgroundResource(value: Int) { backgroundValue = value }
    fun setBackgroundRes(value: Int) { backgroundValue = value }
    fun setStatusBarColor(value: Int) { statusBarValue = value }
    fun setStatusBarColorRes(value: Int) { statusBarValue = value }
    fun setTitleColor(value: Int) { titleTextValue = value }
    fun setTitleTextColor(value: Int) { titleTextValue = value }

    fun setTitleBarVisible(visible: Boolean) { titleBarVisible = visible }
    fun setShowTitleBar(visible: Boolean) { titleBarVisible = visible }
    fun setTitleVisible(visible: Boolean) { titleBarVisible = visible }
    fun setVisibility(visibility: Int) { titleBarVisible = visibility == View.VISIBLE }
    fun setShowDivider(show: Boolean) { showDivider = show }
    fun setBottomLineVisible(show: Boolean) { showDivider = show }
    fun setShadowVisible(show: Boolean) { showDivider = show }
    fun setShowBack(show: Boolean) { showBack = show }
    fun setBackVisible(show: Boolean) { showBack = show }
    fun setCloseBtnVisibility(visibility: Int) { showBack = visibility == View.VISIBLE }
    fun setImmersive(value: Boolean) { immersive = value }
    fun setFitsSystemWindows(value: Boolean) { fitsSystemWindows = value }
    fun setShowLoadingView(value: Boolean) { showLoadingView = value }
    /** Type 0 is a page without a title bar, as the main screen's tab pages ask for. */
    fun setTitleBarType(value: Int) {
        mode = value
        titleBarVisible = value != 0
    }
    /** Type 0 as in setTitleBarType: no title bar. */
    fun setTitleBarMode(value: Int) = setTitleBarType(value)
    var theme: Int
        get() = mode
        set(value) { setTitleBarType(value) }
    /** A status bar height of 0 leaves no room for the status bar: the page does not fit the system windows. */
    fun setStatusBarHeight(height: Int) { fitsSystemWindows = height > 0 }
    fun setTitleBarStyle(value: Int) { mode = value }
    fun setTitleMode(value: Int) { mode = value }
    fun setMode(value: Int) { mode = value }
    fun setBackgroundStyle(value: Int) { mode = value }

    fun setStatusLayoutFactory(factory: LayoutFactory?) { statusLayoutFactory = factory }

    fun getTitleItem(): TitleBarItemConfig? = titleItem
    fun setTitleItem(item: TitleBarItemConfig?) { titleItem = item }
    fun setTitle(item: TitleBarItemConfig?) { titleItem = item }
    fun setTitleBar(item: TitleBarItemConfig?) { titleItem = item }
    fun setTitleBarItemConfig(item: TitleBarItemConfig?) { titleItem = item }
    fun setTitleConfig(item: TitleBarItemConfig?) { titleItem = item }

    /** The first item added is the title; later ones go to the end of the bar. */
    fun addItem(item: TitleBarItemConfig) {
        if (titleItem == null) titleItem = item else endItems.add(item)
    }

    fun addEnd(item: TitleBarItemConfig) {
        if (titleItem == null) titleItem = item else endItems.add(item)
    }

    fun setEndItem(item: TitleBarItemConfig) {
        if (titleItem == null) titleItem = item else setRightItems(item)
    }

    fun setRightItem(item: TitleBarItemConfig) = setEndItem(item)

    fun setRightItems(vararg items: TitleBarItemConfig) {
        endItems.clear()
        endItems.addAll(items)
    }

    /** The item whose end button the bar shows, if any. */
    fun endButtonItem(): TitleBarItemConfig? =
        (listOfNotNull(titleItem) + endItems).firstOrNull { it.endLabel() != null }
            ?: endItems.firstOrNull()

    companion object {
        const val NO_COLOR = Int.MIN_VALUE

        /** A colour int from a colour or a colour resource id; NO_COLOR stays NO_COLOR. */
        @JvmStatic
        fun resolveColor(context: Context, value: Int): Int {
            if (value == NO_COLOR) return NO_COLOR
            if (value ushr 24 == 0x7f) {
                try {
                    return ContextCompat.getColor(context, value)
                } catch (e: android.content.res.Resources.NotFoundException) {
                    // not a resource id after all: a colour with alpha 0x7f
                }
            }
            return value
        }
    }
}
