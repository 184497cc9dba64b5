package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.databinding.LayoutSelfSincereBinding;

/**
 * The sincere-audio badge on your own profile.
 */
public final class SelfSincereLayout extends LinearLayout {

	public final LayoutSelfSincereBinding binding;

	public SelfSincereLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutSelfSincereBinding.inflate(LayoutInflater.from(getContext()), this);
	}
}
