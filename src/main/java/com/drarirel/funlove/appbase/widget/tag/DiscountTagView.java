/*
 * A fixed label view with a resource background, colour and text. Every constructor runs super
 * first and then sets the look, so any text or padding given in XML attributes is replaced. Unlike
 * CallableTagView, it sets the colour before the text, but the end result does not depend on that
 * order.
 */
package com.drarirel.funlove.appbase.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

import display.DensityUtils;

import resource.ResourceUtils;

/**
 * The setup is repeated in each of the three constructors. Edit them together so views created in
 * code and views inflated from XML look the same.
 */
public final class DiscountTagView extends FMTextView {
    public DiscountTagView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        // The 0.5dp top inset and the zero bottom inset match the other tag views, so tags placed
        // in one row line up.
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_tag_discount_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_discount_text_color));
        setText(R.string.user_tag_discount);
        // The size is read in pixels and applied as PX, which avoids a second density scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public DiscountTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_tag_discount_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_discount_text_color));
        setText(R.string.user_tag_discount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public DiscountTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_tag_discount_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_discount_text_color));
        setText(R.string.user_tag_discount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }
}
