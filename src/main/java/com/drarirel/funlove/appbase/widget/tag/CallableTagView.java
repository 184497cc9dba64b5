/*
 * A small fixed label view whose content comes wholly from resources. Each constructor first lets
 * the superclass apply any XML attributes, then sets gravity, padding, background, text, colour
 * and size. As a result, any text, padding or background given in XML is overwritten.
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
 * 可呼标签
 */
public final class CallableTagView extends FMTextView {

    /**
     * The same setup is copied into all three constructors. A style change must be made in each
     * one, or views built by code and views inflated from XML will differ.
     */
    public CallableTagView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        // A top padding of 0.5dp with a bottom of zero pushes the text slightly down. The
        // horizontal padding is a resource size already in pixels.
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_callable_bg);
        setText(R.string.user_callable);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_callable_text_color));
        // getDimensionPixelSize returns pixels, so the unit is PX. Using SP here would scale the
        // size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public CallableTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_callable_bg);
        setText(R.string.user_callable);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_callable_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public CallableTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_user_callable_bg);
        setText(R.string.user_callable);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_callable_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }
}
