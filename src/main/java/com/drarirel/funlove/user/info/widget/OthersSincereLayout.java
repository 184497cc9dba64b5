package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.databinding.LayoutOthersSincereBinding;

import textutil.StringUtils;
import ui.ViewUtils;

/**
 * The sincere-audio badge on another user's profile; shown once the audio is at hand.
 */
public final class OthersSincereLayout extends LinearLayout {

	public final LayoutOthersSincereBinding binding;
	public String sincereUrl;

	public OthersSincereLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutOthersSincereBinding.inflate(LayoutInflater.from(getContext()), this);
		ViewUtils.hide(this);
	}

	public final void setSincereUrl(String url) {
		sincereUrl = url;
		ViewUtils.setVisible(this, StringUtils.isNotEmpty(url));
	}
}
