/*
 * Builds an online-status tag that shares its binding with UserInfoOnlineTagLayout but sets only
 * the layout, padding and its own background. Unlike that class, it leaves the icon and label
 * colour as the layout resource defines them. Each constructor runs the same steps, and nothing
 * changes after construction.
 */
package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.databinding.LayoutUserOnlineTagBinding;

import display.DensityUtils;

public final class UserOnlineTagLayout extends LinearLayout {
    /**
     * The caller must fill in the label and icon through greetIcon and labelText, because this
     * class sets neither.
     */
    public final LayoutUserOnlineTagBinding binding;

    public UserOnlineTagLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        // Horizontal and centre-vertical, matching the other tag layouts.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The padding matches UserInfoOnlineTagLayout: 5 dp on the left and 6 dp on the right,
        // with no vertical padding.
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        // This is the only visual difference from the other online tag besides the icon and text
        // colour it skips.
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    public UserOnlineTagLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    /**
     * The three-argument form passes defStyleAttr to LinearLayout and then repeats the same setup.
     */
    public UserOnlineTagLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }
}
