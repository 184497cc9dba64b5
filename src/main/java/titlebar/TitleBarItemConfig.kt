package titlebar

import android.view.View

/**
 * One item of a page's title bar: the title text, and optionally a button at the end with its own
 * text, colour and click. Pages fill it under several names; titleText(), endLabel() and
 * endClick() give what the title bar shows. text (with textColor) is the title when no title is
 * given, else the end button's label.
 */
class TitleBarItemConfig(
    @set:JvmName("assignTitle")
    var title: String? = null,
    var textColor: Int = TitleBarConfig.NO_COLOR,
    var showBack: Boolean = true,
    @set:JvmName("assignRightText")
    var rightText: String? = null,
    var rightTextColor: Int = TitleBarConfig.NO_COLOR,
    var text: String? = null,
    var isBold: Boolean = true,
    var textBold: Boolean = true,
    var showLeftIcon: Boolean = true,
    var rightTopText: String? = null,
    var rightTopColor: Int = TitleBarConfig.NO_COLOR,
    var clickListener: ((View) -> Unit)? = null,
    var onRightBtnClick: (() -> Unit)? = null,
    var backgroundColor: Int = TitleBarConfig.NO_COLOR,
    @set:JvmName("assignShowDivider")
    var showDivider: Boolean = true,
    var startIconRes: Int = 0,
    var showStartIcon: Boolean = true,
    var iconRes: Int = 0,
    var showIcon: Boolean = true,
    var showEndText: Boolean = false,
    var endText: String? = null,
    var endTextColor: Int = TitleBarConfig.NO_COLOR,
    var endTextSize: Float = 0f,
    var endIconRes: Int = 0,
    var endClickListener: ((View) -> Unit)? = null,
    var onEndClickListener: ((View) -> Unit)? = null,
    var action: View.OnClickListener? = null,
) {
    var useIcon: Boolean = true
    var onClickListener: View.OnClickListener? = null
    /**
     * Held for the pages that set it; it hides nothing: the end button shows whenever it has
     * text, and a page hides or shows it with setEndTextButtonVisible.
     */
    var rightVisible: Boolean = true
    var isRightVisible: Boolean
        get() = rightVisible
        @JvmName("setIsRightVisible") set(value) {
            rightVisible = value
        }
    @set:JvmName("assignRightClickListener")
    var rightClickListener: View.OnClickListener? = null

    fun setTitle(value: String?) { title = value }
    fun setRightText(value: String?) { rightText = value }
    fun setShowDivider(value: Boolean) { showDivider = value }
    fun setRightClickListener(listener: View.OnClickListener?) { rightClickListener = listener }

    /** The title text: title, or text when no title is set. */
    fun titleText(): String? = title ?: text

    /** The title's colour: textColor, unless text (and its colour) is the end button's. */
    fun titleColor(): Int = if (title != null && text != null) TitleBarConfig.NO_COLOR else textColor

    /** The end button's text, or null when the item has no end button. */
    fun endLabel(): String? = endText ?: rightText ?: rightTopText ?: text?.takeIf { title != null }

    /** The end button's colour (a colour or a colour resource id), or NO_COLOR. */
    fun endColor(): Int = listOf(endTextColor, rightTextColor, rightTopColor,
        if (title != null && text != null) textColor else TitleBarConfig.NO_COLOR)
        .firstOrNull { it != TitleBarConfig.NO_COLOR } ?: TitleBarConfig.NO_COLOR

    /** Runs the end button's click, whichever name it was given under. */
    fun endClick(view: View) {
        endClickListener?.invoke(view)
        onEndClickListener?.invoke(view)
        clickListener?.invoke(view)
        onRightBtnClick?.invoke()
        rightClickListener?.onClick(view)
        onClickListener?.onClick(view)
        action?.onClick(view)
    }

    fun hasEndClick(): Boolean = endClickListener != null || onEndClickListener != null ||
        clickListener != null || onRightBtnClick != null || rightClickListener != null ||
        onClickListener != null || action != null
}

/** Title bar style: only whether the bar shows. */
data class TitleBarStyle(val visible: Boolean = true)
