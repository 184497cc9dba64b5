/*
 * Builds one horizontal settings row from an inflated layout that holds an optional icon, a label,
 * a value text and a trailing arrow. At construction the init block reads the FMSettingItemView
 * styleable attributes, falls back to a fixed default for each, and passes every value through the
 * same public setters that callers use later. XML configuration and code configuration therefore
 * go through the same path. The image and text setters also control visibility: a zero drawable
 * id, or null or empty text, makes that child gone, and a real value makes it visible again.
 */
package com.drarirel.funlove.me.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.drarirel.funlove.me.databinding.LayoutMeItemBinding
import com.dorrolia.baseui.R
import display.DensityUtils
import ui.gone
import ui.visible

open class MeSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The size and margin setters cast the children's layoutParams to this LinearLayout's
     * LayoutParams, so the inflated views must sit directly inside this view.
     */
    val binding = LayoutMeItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * here; moving this block above the binding field would make every setter touch an
     * uninitialized binding.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * This is private and only initAttributes calls it, so the value text's pixel width cap can
     * only come from the fmsiv_value_maxWidth attribute.
     */
    private fun setValueMaxWidth(v: Int) {
        this.binding.tvValue.maxWidth = v
    }

    /**
     * The method is public, so calling it again re-applies the default for every attribute the
     * AttributeSet does not supply.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.FMSettingItemView, defStyleAttr, 0
        )

        val paddingHorizontal = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_padding_start_end,
            DensityUtils.dpToPx(10f),
        )
        // getLayoutDimension accepts a real dimension or match_parent/wrap_content, so the icon,
        // label and value sizes can be -1 or -2, and those values go straight into LayoutParams.
        val iconWidth = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_icon_width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iconHeight = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_icon_height,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iconLabelMargin = ta.getDimensionPixelSize(
            R.styleable.FMSettingItemView_fmsiv_icon_label_margin,
            DensityUtils.dpToPx(10f)
        )
        // The default of 0 hides the icon unless the attribute is set.
        val iconSrc = ta.getResourceId(
            R.styleable.FMSettingItemView_fmsiv_icon_src,
            0
        )
        // Unlike the icon, the arrow has a non-zero default, so it is shown unless someone later
        // calls setArrowSrc(0).
        val arrowSrc = ta.getResourceId(
            R.styleable.FMSettingItemView_fmsiv_arrow_src,
            R.drawable.fm_setting_item_icon_arrow
        )

        val labelTextColor = ta.getColor(
            R.styleable.FMSettingItemView_fmsiv_label_textColor,
            0xff1a1a1a.toInt()
        )
        // getDimension already returns pixels (14sp at a font scale of 3 gives 42f), and
        // setLabelTextSize applies the value with COMPLEX_UNIT_PX, so it is not scaled a second
        // time.
        val labelTextSize = ta.getDimension(
            R.styleable.FMSettingItemView_fmsiv_label_textSize,
            DensityUtils.spToPx(14f)
        )
        // If the attribute is absent, this is null and setLabelText hides the label.
        val labelText = ta.getString(
            R.styleable.FMSettingItemView_fmsiv_label_text,
        )
        val labelWidth = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_label_width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val labelHeight = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_label_height,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val valueTextColor = ta.getColor(
            R.styleable.FMSettingItemView_fmsiv_value_textColor,
            0xffb2b2b2.toInt()
        )
        val valueTextSize = ta.getDimension(
            R.styleable.FMSettingItemView_fmsiv_value_textSize,
            DensityUtils.spToPx(12f)
        )
        val valueText = ta.getString(
            R.styleable.FMSettingItemView_fmsiv_value_text,
        )
        val valueWidth = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_value_width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val valueMaxWidth = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_value_maxWidth,
            DensityUtils.dpToPx(120f)
        )
        val valueHeight = ta.getLayoutDimension(
            R.styleable.FMSettingItemView_fmsiv_value_height,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Every value has already been copied into locals, so recycling before the setters run is
        // fine; reading ta after this point would not be.
        ta.recycle()

        // Only the start and end padding come from the attribute; top and bottom are forced to 0,
        // which replaces any vertical padding set by the superclass constructor.
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

        setArrowSrc(arrowSrc)

        setIconSrc(iconSrc)
        setIconSize(iconWidth, iconHeight)
        setIconLabelMargin(iconLabelMargin)

        setLabelSize(labelWidth, labelHeight)
        setLabelTextColor(labelTextColor)
        setLabelTextSize(labelTextSize)
        setLabelText(labelText)

        setValueSize(valueWidth, valueHeight)
        setValueTextColor(valueTextColor)
        setValueTextSize(valueTextSize)
        setValueText(valueText)

        setValueMaxWidth(valueMaxWidth)
    }

    /**
     * The existing params object is changed in place, and no new LayoutParams is set.
     */
    fun setIconSize(width: Int, height: Int) {
        val params = binding.ivIcon.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    fun setLabelSize(width: Int, height: Int) {
        val params = binding.tvLabel.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    fun setValueSize(width: Int, height: Int) {
        val params = binding.tvValue.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    // A resource id of 0 hides the arrow
    fun setArrowSrc(@DrawableRes res: Int) {
        if (res == 0) {
            binding.ivArrow.gone()
        } else {
            binding.ivArrow.visible()
            binding.ivArrow.setImageResource(res)
        }
    }

    /**
     * The icon's end margin is the gap before the label, 10dp by default.
     */
    fun setIconLabelMargin(margin: Int) {
        val params = binding.ivIcon.layoutParams as LayoutParams
        params.marginEnd = margin
    }

    // A resource id of 0 hides the icon
    fun setIconSrc(@DrawableRes res: Int) {
        if (res == 0) {
            binding.ivIcon.gone()
        } else {
            binding.ivIcon.visible()
            binding.ivIcon.setImageResource(res)
        }
    }

    /**
     * The text is assigned before the visibility check, so a hidden label still holds the null or
     * empty value.
     */
    fun setLabelText(value: String?) {
        binding.tvLabel.text = value
        if (value.isNullOrEmpty()) {
            binding.tvLabel.gone()
        } else {
            binding.tvLabel.visible()
        }
    }

    fun setLabelTextColor(@ColorInt color: Int) {
        this.binding.tvLabel.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        this.binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * This resolves the string and then delegates to the String overload, so a resource that
     * resolves to an empty string also hides the value view; an unknown id throws
     * Resources.NotFoundException.
     */
    fun setValueText(@StringRes id: Int) {
        val txt = resources.getString(id)
        setValueText(txt)
    }

    fun setValueTextColor(@ColorInt color: Int) {
        this.binding.tvValue.setTextColor(color)
    }

    fun setValueTextSize(size: Float) {
        this.binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueText(value: String?) {
        binding.tvValue.text = value
        if (value.isNullOrEmpty()) {
            binding.tvValue.gone()
        } else {
            binding.tvValue.visible()
        }
    }
}
