/*
 * Lays out a title bar in code on a ConstraintLayout: a back icon at the start, a single-line
 * centred title, an end text button hidden until bind gives it a label, and a divider, all pinned
 * to the bottom edge. bind reads a TitleBarConfig and its titleItem. The visibility of the back
 * button, end button and divider is set on every call, while colours, text size and the back icon
 * change only when the config gives a value, so earlier values otherwise stay. setImmersive adds
 * status-bar padding on top; since the children align to the bottom, the 44 dp row stays below it.
 */
package com.dorrolia.framework.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrolia.baseui.R
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView
import titlebar.TitleBarConfig

/**
 * The title bar a page's frame shows: back button at the start, title in the middle, an optional
 * text button at the end and a divider line under it. Pages add their own views with
 * addCustomView.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * 44 dp in px, used for the bar's minimum height and each part's height; with density 2 the
     * row is 88 px.
     */
    private val barHeight = (44 * density).toInt()
    val backView = FMImageView(context)
    val titleView = FMTextView(context)
    val endTextView = FMTextView(context)
    private val divider = View(context)

    /** Runs on a tap of the back button. */
    var onBackClick: (() -> Unit)? = null

    init {
        minHeight = barHeight
        val pad = (12 * density).toInt()
        backView.id = generateViewId()
        backView.setImageResource(R.drawable.fm_title_bar_back)
        backView.setPadding(pad, 0, pad, 0)
        // The listener reads onBackClick on each tap, so setting it after construction still takes
        // effect; while it is null, a tap does nothing.
        backView.setOnClickListener { onBackClick?.invoke() }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight).apply {
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(0xFF1A1A1A.toInt())
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        // Tying both start and end to the parent centres the title on the whole bar width, whether
        // or not the back or end button shows.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        endTextView.setTextColor(0xFF333333.toInt())
        endTextView.gravity = Gravity.CENTER
        endTextView.setPadding(pad, 0, pad, 0)
        endTextView.visibility = GONE
        addView(endTextView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight).apply {
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        divider.setBackgroundColor(0xFFEEEEEE.toInt())
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick on every density.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply {
            bottomToBottom = LayoutParams.PARENT_ID
        })
    }

    /** Shows the config's title item, back button, end button and divider. */
    fun bind(config: TitleBarConfig) {
        val item = config.titleItem
        titleView.text = item?.titleText()
        // The title is bold unless isBold or textBold is false; with no title item it is bold.
        titleView.typeface = if (item?.isBold != false && item?.textBold != false) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The config's titleTextValue wins over the item's titleColor. Only when both are NO_COLOR
        // does the title keep its current colour.
        val titleColor = TitleBarConfig.resolveColor(
            context,
            if (config.titleTextValue != TitleBarConfig.NO_COLOR) config.titleTextValue else item?.titleColor() ?: TitleBarConfig.NO_COLOR
        )
        if (titleColor != TitleBarConfig.NO_COLOR) titleView.setTextColor(titleColor)
        val itemBackground = TitleBarConfig.resolveColor(context, item?.backgroundColor ?: TitleBarConfig.NO_COLOR)
        if (itemBackground != TitleBarConfig.NO_COLOR) setBackgroundColor(itemBackground)
        // The back button shows only if the config and the item both allow it; with no item, the
        // config alone decides.
        val showBack = config.showBack && item?.showBack != false && item?.showLeftIcon != false
        backView.visibility = if (showBack) VISIBLE else GONE
        // A startIconRes of 0 keeps the current back drawable.
        if (item != null && item.startIconRes != 0) backView.setImageResource(item.startIconRes)
        val endItem = config.endButtonItem()
        val label = endItem?.endLabel()
        // The end button needs both an end item and a non-null label; otherwise it is hidden.
        if (endItem != null && label != null) {
            endTextView.text = label
            val color = TitleBarConfig.resolveColor(context, endItem.endColor())
            if (color != TitleBarConfig.NO_COLOR) endTextView.setTextColor(color)
            // A size of 0 or below keeps the current text size, so a size from an earlier bind
            // stays in place.
            if (endItem.endTextSize > 0f) endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, endItem.endTextSize)
            endTextView.setOnClickListener { endItem.endClick(it) }
            endTextView.visibility = VISIBLE
        } else {
            endTextView.visibility = GONE
        }
        // The same rule as the back button: the config and the item must both allow the divider.
        divider.visibility = if (config.showDivider && item?.showDivider != false) VISIBLE else GONE
    }

    /** Adds a page's own view to the bar, placed by its ConstraintLayout params. */
    fun addCustomView(view: View, params: LayoutParams) {
        addView(view, params)
    }

    /**
     * Does the same as addCustomView.
     */
    fun addRightView(view: View, params: LayoutParams) = addCustomView(view, params)

    fun setEndTextButtonVisible(visibility: Int) {
        endTextView.visibility = visibility
    }

    /** Immersive: the bar sits under the status bar, so it takes the status bar's height as top padding. */
    fun setImmersive(immersive: Boolean) {
        // Looks up the platform's status_bar_height dimension. An id of 0 means it was not found,
        // and the top padding then falls back to 0. A false argument also sets the top padding to
        // 0, which drops any top padding set before.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (immersive && id != 0) resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, statusBar, paddingRight, paddingBottom)
    }
}
