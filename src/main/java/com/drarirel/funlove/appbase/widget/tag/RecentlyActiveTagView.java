/*
 * A fixed label view for the recently-active tag. Each constructor applies the same centred text,
 * padding, background and size after super, so values from XML attributes are replaced. It differs
 * from its sibling tags in two ways: its text colour is a literal ARGB int, and its top inset is
 * larger.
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
 * Each constructor holds its own copy of the setup. Keep all three in step when changing the tag's
 * look.
 */
public final class RecentlyActiveTagView extends FMTextView {
    public RecentlyActiveTagView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        // The top padding is 1dp here, not the 0.5dp used by the other tags, and the bottom
        // padding is zero.
        setPadding(padding, DensityUtils.dp2px(1), padding, 0);
        setBackgroundResource(R.drawable.shape_user_active_recently_bg);
        // The colour is a literal ARGB int rather than a colour resource, so resource overrides
        // such as a night theme do not change it.
        setTextColor(0xFFFF5151);
        setText(R.string.user_active_recently);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public RecentlyActiveTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(1), padding, 0);
        setBackgroundResource(R.drawable.shape_user_active_recently_bg);
        setTextColor(0xFFFF5151);
        setText(R.string.user_active_recently);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public RecentlyActiveTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(1), padding, 0);
        setBackgroundResource(R.drawable.shape_user_active_recently_bg);
        setTextColor(0xFFFF5151);
        setText(R.string.user_active_recently);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }
}
