/*
 * A compound view that shows an icon with a text label, built in code inside a ConstraintLayout.
 * The constructors lead to init, which adds both child views and reads the XML attributes. It then
 * sends each value through the public setters, so a layout attribute and a later call from code
 * take the same path. The setters change the children's existing layout params and visibility in
 * place. A zero icon resource or an empty label hides that child.
 */
package com.dorrolia.baseui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrolia.baseui.R
import ui.gone
import ui.visible
import display.DensityUtils

class FMIconLabelView : ConstraintLayout {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Both children are created in init, so they are ready before any setter can be called.
     */
    lateinit var mIvIcon : FMImageView
    lateinit var mTvLabel  : FMTextView

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
        // Each child needs a fixed id here, because setLabelLayout uses these ids as constraint
        // anchors.
        mIvIcon = FMImageView(context)
        mIvIcon.id = R.id.icon_label_id_icon
        addView(mIvIcon)
        mTvLabel = FMTextView(context);
        mTvLabel.id = R.id.icon_label_id_label
        addView(mTvLabel)

        // All attributes are read before recycle. The setters below only get plain values.
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FMIconLabelView, defStyleAttr, 0)

        // A value of 1 puts the label to the end of the icon. Any other value, including the
        // default 0, puts it below the icon.
        val labelPos: Int = ta.getInt(R.styleable.FMIconLabelView_fmilv_label_position, 0)
        val iconWidth: Int = ta.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_icon_width, LayoutParams.WRAP_CONTENT)
        val iconHeight: Int = ta.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_icon_height, LayoutParams.WRAP_CONTENT)
        val iconLableMargin = ta.getDimensionPixelSize(R.styleable.FMIconLabelView_fmilv_icon_label_margin, DensityUtils.dpToPx(10.0f))
        val iconSrc = ta.getResourceId(R.styleable.FMIconLabelView_fmilv_icon_src, 0)
        val labelColor = ta.getColor(R.styleable.FMIconLabelView_fmilv_label_textColor, 0xFF333333.toInt())
        val labelSize = ta.getDimension(R.styleable.FMIconLabelView_fmilv_label_textSize, DensityUtils.spToPx(12.0f))
        val labelText = ta.getString(R.styleable.FMIconLabelView_fmilv_label_text)
        val lableWidth = ta.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_label_width, LayoutParams.WRAP_CONTENT)
        val lableHeight = ta.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_label_height, LayoutParams.WRAP_CONTENT)

        // The selector drawable is used only when the typed array has no value at the background
        // index, so a background set in XML is kept.
        val hasBg = ta.hasValue(R.styleable.ViewBackgroundHelper_android_background)
        if (!hasBg) {
            val selectableItemBackgroundResId: Int = R.drawable.selector_fm_setting_item_bg
            setBackgroundResource(selectableItemBackgroundResId)
        }

        ta.recycle()
        setIconSrc(iconSrc)
        setIconSize(iconWidth, iconHeight)
        setLabelLayout(labelPos, iconLableMargin)
        setLabelSize(lableWidth, lableHeight)
        setLabelTextColor(labelColor)
        setLabelTextSize(labelSize)
        setLabelText(labelText)
    }

    /**
     * This casts the child's params to ConstraintLayout.LayoutParams, which are the params addView
     * gives a child of a ConstraintLayout. Sizes are in pixels or WRAP_CONTENT/MATCH_PARENT, as
     * getLayoutDimension returns.
     */
    fun setIconSize(@Px width: Int, @Px height: Int) {
        var layoutParams: ConstraintLayout.LayoutParams =
            mIvIcon.getLayoutParams() as LayoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    fun setLabelSize(@Px width: Int, @Px height: Int) {
        var layoutParams: ConstraintLayout.LayoutParams =
            mTvLabel.getLayoutParams() as LayoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    fun setLabelLayout(pos: Int, @Px margin: Int) {
        // Only this pair of branches sets constraints. For example, pos 1 puts the icon at the
        // parent's start, centred vertically. The label's top and bottom are pinned to the icon's,
        // so it lines up with the icon, and the margin becomes a start margin. Otherwise, the
        // margin goes on top of the label.
        if (pos == 1) {
            // label to the end of the icon
            var layoutParams: ConstraintLayout.LayoutParams =
                mIvIcon.getLayoutParams() as LayoutParams
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID
            layoutParams.startToStart = LayoutParams.PARENT_ID
            layoutParams = mTvLabel.getLayoutParams() as LayoutParams
            layoutParams.startToEnd = R.id.icon_label_id_icon
            layoutParams.topToTop = R.id.icon_label_id_icon
            layoutParams.bottomToBottom = R.id.icon_label_id_icon
            layoutParams.endToEnd = LayoutParams.PARENT_ID
            layoutParams.setMarginStart(margin)
        } else {
            // label below the icon
            var layoutParams: ConstraintLayout.LayoutParams =
                mIvIcon.getLayoutParams() as LayoutParams
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.endToEnd = LayoutParams.PARENT_ID
            layoutParams.startToStart = LayoutParams.PARENT_ID
            layoutParams = mTvLabel.getLayoutParams() as LayoutParams
            layoutParams.startToStart = R.id.icon_label_id_icon
            layoutParams.topToBottom = R.id.icon_label_id_icon
            layoutParams.endToEnd = R.id.icon_label_id_icon
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID
            layoutParams.setMargins(0, margin, 0, 0)
        }
    }

    fun setIconSrc(@DrawableRes iconSrc: Int) {
        // Resource id 0 means no icon. The view is marked gone rather than cleared, and
        // ConstraintLayout treats a gone view as zero-sized, so the label's constraints still
        // resolve.
        if (iconSrc == 0) {
            mIvIcon.gone()
        } else {
            mIvIcon.visible()
            mIvIcon.setImageResource(iconSrc)
        }
    }

    fun setLabelText(text: String?) {
        mTvLabel.setText(text)
        // The text is set before this check, so null or empty also clears old text before the
        // label is hidden.
        if (text == null || text.isEmpty()) {
            mTvLabel.gone()
        } else {
            mTvLabel.visible()
        }
    }

    fun setLabelTextColor(@ColorInt color: Int) {
        mTvLabel.setTextColor(color)
    }

    fun setLabelTextSize(@Px textSize: Float) {
        // Pixel units are given so that the value from getDimension, which is already in pixels,
        // is not scaled a second time.
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    companion object
}
