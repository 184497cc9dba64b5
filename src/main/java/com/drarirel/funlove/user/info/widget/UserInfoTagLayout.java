/*
 * Shows one titled group of profile tags as a row of text chips, rebuilt from scratch on each
 * showTags call. An empty group shows the empty mark in place of chips.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoTagListBinding;

import java.util.List;

import ui.ViewUtils;

/**
 * One titled group of profile tags; an empty group shows the empty mark instead.
 */
public final class UserInfoTagLayout extends LinearLayout {

	public final LayoutUserInfoTagListBinding binding;

	public UserInfoTagLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		// Inflated into this vertical layout, so the title sits above the tag row.
		binding = LayoutUserInfoTagListBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	public final void setTitle(String title) {
		binding.titleView.setText(title);
	}

	public final void showTags(List<String> labels) {
		// Old chips are removed first, so repeated calls replace the group rather than add to it.
		binding.tagListLayout.removeAllViews();
		for (String label : labels) {
			// Chips are added in list order, one per label, so a duplicate label shows twice.
			FMTextView tag = new FMTextView(getContext());
			tag.setText(label);
			tag.setBackgroundResource(R.drawable.shape_user_info_item_bg);
			binding.tagListLayout.addView(tag);
		}
		// The empty mark shows only when there are no labels, and it is hidden again once tags
		// arrive.
		ViewUtils.setVisible(binding.emptyStatusView, labels.isEmpty());
	}
}
