/*
 * Builds the status view behind the EmptyLayout contract: a centred column of an icon, a tip line
 * and an action text that stays hidden until setAction gives it a handler. setEmptyContent fills
 * the icon and the tip, while setAction controls the button on its own, so either can change
 * without resetting the other.
 */
package com.dorrolia.framework.widget.status

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView
import status.EmptyLayout

/**
 * The empty (or error) state of a page: an icon over a line of text, with an optional action
 * button below.
 */
class CommonEmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), EmptyLayout {

    private val ivIcon = FMImageView(context)
    private val tvTips = FMTextView(context)
    private val tvAction = FMTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 12 dp in px. The tip and the button sit this far below the view above them, and the
        // button's padding is 24 dp at the sides and 6 dp at top and bottom.
        val margin = (12 * resources.displayMetrics.density).toInt()
        addView(ivIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        tvTips.setTextColor(0xFF999999.toInt())
        tvTips.textSize = 14f
        tvTips.gravity = Gravity.CENTER
        addView(tvTips, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        tvAction.setTextColor(0xFF333333.toInt())
        tvAction.textSize = 14f
        tvAction.setPadding(margin * 2, margin / 2, margin * 2, margin / 2)
        tvAction.visibility = GONE
        addView(tvAction, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
    }

    /** Icon 0 hides the icon. */
    override fun setEmptyContent(@DrawableRes icon: Int, tips: String?) {
        // Resource 0 means no icon: the view is hidden rather than left showing a previous image.
        if (icon == 0) {
            ivIcon.visibility = GONE
        } else {
            ivIcon.visibility = VISIBLE
            ivIcon.setImageResource(icon)
        }
        tvTips.text = tips
    }

    /** Shows the action button with this text; a null action hides it. */
    fun setAction(text: String?, action: (() -> Unit)?) {
        tvAction.text = text
        // Visibility follows action, not text. A text with no action stays hidden, and an action
        // with null text shows an empty button.
        tvAction.visibility = if (action == null) GONE else VISIBLE
        // The listener captures this call's action and replaces the previous one; when action is
        // null, a tap does nothing.
        tvAction.setOnClickListener { action?.invoke() }
    }
}
