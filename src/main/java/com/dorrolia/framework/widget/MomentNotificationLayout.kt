/*
 * Builds a vertical stack in code: a horizontal bubble holding a round avatar and a message line,
 * over an arrow image whose drawable comes from setDownArrowImage. setMomentData stores the
 * notice, shows its message and makes the view visible. The avatar image is not loaded here, so
 * callers fill avatarView themselves. Each real change of visibility goes through the overridden
 * setVisibility, which reports it to the listener set by setOnViewHideListener.
 */
package com.dorrolia.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView

/**
 * The new-moment bubble: the poster's avatar and the notice text on a bubble background, with a
 * small arrow under it pointing at the tab. Keeps the notice it shows in mData.
 */
class MomentNotificationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Converts dp to px below: with density 3, the 6 dp padding becomes 18 px and the 28 dp avatar
     * 84 px.
     */
    private val density = resources.displayMetrics.density
    private val bubble = LinearLayout(context)
    val avatarView = RoundedImageView(context)
    private val tvMessage = FMTextView(context)
    private val ivArrow = FMImageView(context)
    private var onViewHide: ((Int) -> Unit)? = null

    /** The notice shown, set by setMomentData. */
    var mData: MomentNotificationResp? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val pad = (6 * density).toInt()
        bubble.orientation = HORIZONTAL
        bubble.gravity = Gravity.CENTER_VERTICAL
        // The end padding is doubled, so the text side of the bubble gets twice the room of the
        // other three sides.
        bubble.setPadding(pad, pad, pad * 2, pad)
        val avatarSize = (28 * density).toInt()
        avatarView.isOval = true
        bubble.addView(avatarView, LayoutParams(avatarSize, avatarSize))
        tvMessage.textSize = 12f
        tvMessage.setTextColor(0xFF333333.toInt())
        bubble.addView(tvMessage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = pad })
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ivArrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMomentData(data: MomentNotificationResp) {
        mData = data
        tvMessage.text = data.message
        // Setting VISIBLE here notifies the listener only if the view was not already visible.
        visibility = VISIBLE
    }

    fun setBackgroundImage(@DrawableRes res: Int) {
        bubble.setBackgroundResource(res)
    }

    fun setDownArrowImage(@DrawableRes res: Int) {
        ivArrow.setImageResource(res)
    }

    /** Called with the new visibility whenever the bubble's visibility changes. */
    fun setOnViewHideListener(listener: (Int) -> Unit) {
        onViewHide = listener
    }

    /**
     * getVisibility is read before the super call so the comparison sees the old value. A repeated
     * call with the same value stays silent, and with no listener set nothing is reported.
     */
    override fun setVisibility(visibility: Int) {
        val changed = visibility != getVisibility()
        super.setVisibility(visibility)
        if (changed) onViewHide?.invoke(visibility)
    }
}
