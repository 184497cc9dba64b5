package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.databinding.LayoutUserOnlineTagBinding;

import display.DensityUtils;

/**
 * Plain online tag. Unlike UserInfoOnlineTagLayout, it sets only the background and leaves the dot
 * image and text colour to the inflated layout.
 */
public final class UserOnlineTagLayout extends LinearLayout {
    public final LayoutUserOnlineTagBinding binding;

    public UserOnlineTagLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        // 0 is horizontal and 16 is centre-vertical, matching the other tag layouts.
        setOrientation(0);
        setGravity(16);
        // 5dp left and 6dp right with no vertical padding, converted to pixels for the screen
        // density.
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    public UserOnlineTagLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(0);
        setGravity(16);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    public UserOnlineTagLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(0);
        setGravity(16);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }
}
