/*
 * Builds a fixed-look online-status tag: a dot icon, a label in the online text colour and a
 * rounded background. Each constructor inflates the shared online-tag binding into this view and
 * applies the same styling in the same order. No method changes the look after construction.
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

import resource.ResourceUtils;

public final class UserInfoOnlineTagLayout extends LinearLayout {
    /**
     * Gives callers access to greetIcon and labelText, for example to set the label text, which no
     * code here sets.
     */
    public final LayoutUserOnlineTagBinding binding;

    public UserInfoOnlineTagLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        // Horizontal row, vertically centred, as in the other tag layouts.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The padding is asymmetric, 5 dp on the left and 6 dp on the right, converted to pixels
        // for the current screen density.
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        // The dot drawable is set in code, so it replaces whatever icon the shared layout resource
        // declares for greetIcon.
        binding.greetIcon.setImageResource(R.drawable.shape_user_online_dot_with_white);
        // The label colour is resolved once at construction, so a later theme change does not
        // reach an existing instance.
        binding.labelText.setTextColor(ResourceUtils.getColor(R.color.user_tag_user_info_online_text_color));
        // The background is set last, after the padding. This background has its own drawable and
        // is not the one that UserOnlineTagLayout uses with the same binding.
        setBackgroundResource(R.drawable.shape_user_info_online_tag_bg);
    }

    /**
     * This form is for XML inflation and repeats every step of the one-argument constructor.
     */
    public UserInfoOnlineTagLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        binding.greetIcon.setImageResource(R.drawable.shape_user_online_dot_with_white);
        binding.labelText.setTextColor(ResourceUtils.getColor(R.color.user_tag_user_info_online_text_color));
        setBackgroundResource(R.drawable.shape_user_info_online_tag_bg);
    }

    public UserInfoOnlineTagLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserOnlineTagBinding binding = LayoutUserOnlineTagBinding.inflate(inflater, this);
        this.binding = binding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(6), 0);
        binding.greetIcon.setImageResource(R.drawable.shape_user_online_dot_with_white);
        binding.labelText.setTextColor(ResourceUtils.getColor(R.color.user_tag_user_info_online_text_color));
        setBackgroundResource(R.drawable.shape_user_info_online_tag_bg);
    }
}
