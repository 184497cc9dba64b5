package com.dorrolia.baseui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrolia.baseui.R

/**
 * A settings row: an optional icon, the label with an optional red dot after it, and at the end
 * the value text and an arrow. Configured by the fmsiv_ attributes.
 */
class FMSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val ivIcon = FMImageView(context)
    private val tvLabel = FMTextView(context)
    private val vRedPoint = View(context)
    private val tvValue = FMTextView(context)
    private val ivArrow = FMImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(ivIcon, LayoutParams(wrap, wrap))
        addView(tvLabel, LayoutParams(wrap, wrap))
        val dot = (6 * density).toInt()
        vRedPoint.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        vRedPoint.visibility = GONE
        addView(vRedPoint, LayoutParams(dot, dot).apply { marginStart = (4 * density).toInt() })
        addView(View(context), LayoutParams(0, 1, 1f))
        tvValue.maxLines = 1
        tvValue.gravity = Gravity.END
        addView(tvValue, LayoutParams(wrap, wrap))
        addView(ivArrow, LayoutParams(wrap, wrap).apply { marginStart = (4 * density).toInt() })

        val ta = context.obtainStyledAttributes(attrs, R.styleable.FMSettingItemView, defStyleAttr, 0)
        val padding = ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_padding_start_end, (10 * density).toInt())
        setPadding(padding, 0, padding, 0)
        setArrowSrc(ta.getResourceId(R.styleable.FMSettingItemView_fmsiv_arrow_src, R.drawable.fm_setting_item_icon_arrow))
        setIconSrc(ta.getResourceId(R.styleable.FMSettingItemView_fmsiv_icon_src, 0))
        setSize(
            ivIcon,
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_width, wrap),
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_height, wrap)
        )
        (ivIcon.layoutParams as LayoutParams).marginEnd =
            ta.getDimensionPixelSize(R.styleable.FMSettingItemView_fmsiv_icon_label_margin, (10 * density).toInt())
        setSize(
            tvLabel,
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_width, wrap),
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_height, wrap)
        )
        tvLabel.setTextColor(ta.getColor(R.styleable.FMSettingItemView_fmsiv_label_textColor, 0xff1a1a1a.toInt()))
        tvLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ta.getDimension(R.styleable.FMSettingItemView_fmsiv_label_textSize, 14 * resources.displayMetrics.scaledDensity)
        )
        tvLabel.text = ta.getString(R.styleable.FMSettingItemView_fmsiv_label_text)
        setSize(
            tvValue,
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_width, wrap),
            ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_height, wrap)
        )
        setValueTextColor(ta.getColor(R.styleable.FMSettingItemView_fmsiv_value_textColor, 0xffb2b2b2.toInt()))
        tvValue.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ta.getDimension(R.styleable.FMSettingItemView_fmsiv_value_textSize, 12 * resources.displayMetrics.scaledDensity)
        )
        setValueText(ta.getString(R.styleable.FMSettingItemView_fmsiv_value_text))
        tvValue.maxWidth = ta.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_maxWidth, (120 * density).toInt())
        ta.recycle()
        if (background == null) {
            setBackgroundResource(R.drawable.selector_fm_setting_item_bg)
        }
    }

    private fun setSize(view: View, width: Int, height: Int) {
        view.layoutParams.width = width
        view.layoutParams.height = height
    }

    // A resource id of 0 hides the arrow
    fun setArrowSrc(@DrawableRes res: Int) {
        ivArrow.visibility = if (res == 0) GONE else VISIBLE
        if (res != 0) ivArrow.setImageResource(res)
    }

    // A resource id of 0 hides the icon
    private fun setIconSrc(@DrawableRes res: Int) {
        ivIcon.visibility = if (res == 0) GONE else VISIBLE
        if (res != 0) ivIcon.setImageResource(res)
    }

    /** Null or empty text hides the value. */
    fun setValueText(value: String?) {
        tvValue.text = value
        tvValue.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setValueText(@StringRes id: Int) {
        setValueText(resources.getString(id))
    }

    /** The value text's own width and height (layout-params values, -2 wraps). */
    fun setValueTextViewSize(width: Int, height: Int) {
        setSize(tvValue, width, height)
        tvValue.requestLayout()
    }

    /** The value text's background drawable; 0 clears it. */
    fun setValueTextBack(@DrawableRes res: Int) {
        tvValue.setBackgroundResource(res)
    }

    fun setValueTextColor(@ColorInt color: Int) {
        tvValue.setTextColor(color)
    }

    fun setLeftRedPointVisible(visible: Boolean) {
        vRedPoint.visibility = if (visible) VISIBLE else GONE
    }
}
