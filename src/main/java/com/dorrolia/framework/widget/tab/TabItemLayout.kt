/*
 * Draws one tab in code: a centred column of icon and optional title, with a rounded red badge
 * pinned above it. bind copies a TabItemData into the views and registers this layout as that
 * data's unread listener, so later writes to unread redraw the badge. setBadgeVisible shows the
 * badge without a count, as a dot, and isBadgeVisible reports the badge in either form.
 */
package com.dorrolia.framework.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView

/**
 * The view of one tab: icon over title, with a red unread count (or dot) at the icon's top end.
 */
class TabItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val ivIcon = FMImageView(context)
    private val tvTitle = FMTextView(context)
    private val tvBadge = FMTextView(context)

    var data: TabItemData? = null
        private set

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        column.addView(ivIcon)
        tvTitle.textSize = 11f
        column.addView(tvTitle)
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        tvBadge.setTextColor(Color.WHITE)
        tvBadge.textSize = 10f
        tvBadge.gravity = Gravity.CENTER
        tvBadge.minWidth = (16 * density).toInt()
        tvBadge.background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.RED)
        }
        tvBadge.visibility = GONE
        // The badge is centred horizontally, then pushed 18 dp toward the end, placing it beside
        // the icon's top end. It is 16 dp tall with a minimum width of 16 dp and an 8 dp corner
        // radius, so a short count draws as a circle.
        addView(tvBadge, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * density).toInt(), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            marginStart = (18 * density).toInt()
        })
    }

    fun bind(item: TabItemData) {
        data = item
        ivIcon.setImageResource(item.iconRes)
        // Replaces the icon's layout params with the item's pixel size on each bind.
        ivIcon.layoutParams = LinearLayout.LayoutParams(item.iconWidth, item.iconHeight)
        tvTitle.text = item.title
        tvTitle.setTextColor(context.getColorStateList(item.titleColorRes))
        tvTitle.visibility = if (item.showTitle) VISIBLE else GONE
        // The data keeps only one listener. Binding the same data to another layout moves the
        // updates there, and this layout stops following it.
        item.onUnreadChanged = { showUnread(it) }
        showUnread(item.unread)
    }

    /** A positive count shows on the badge, 99+ above 99; 0 or less hides it. */
    private fun showUnread(unread: Int) {
        if (unread > 0) {
            // For example, 5 shows as 5 and 100 shows as 99+.
            tvBadge.text = if (unread > 99) "99+" else unread.toString()
            tvBadge.visibility = VISIBLE
        } else {
            tvBadge.visibility = GONE
        }
    }

    fun isBadgeVisible(): Boolean = tvBadge.visibility == VISIBLE

    /** Shows the badge as a plain dot (no count). */
    fun setBadgeVisible(visible: Boolean) {
        // Clearing the text leaves an empty minimum-size shape, a dot. A later unread count on the
        // bound data puts text back.
        tvBadge.text = ""
        tvBadge.visibility = if (visible) VISIBLE else GONE
    }
}
