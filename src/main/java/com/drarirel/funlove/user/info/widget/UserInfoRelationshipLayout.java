/*
 * Sets a single text view's label, text color and background from an integer relationship code.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoRelationshipBinding;

public final class UserInfoRelationshipLayout extends LinearLayout {

	public final LayoutUserInfoRelationshipBinding binding;

	public UserInfoRelationshipLayout(Context context) {
		super(context);
		binding = LayoutUserInfoRelationshipBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	public UserInfoRelationshipLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoRelationshipBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	public UserInfoRelationshipLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		binding = LayoutUserInfoRelationshipBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	public final void setRelationship(Integer relationship) {
		// Codes 0 and 2 share the first label, white text and the follow background.
		if (relationship != null && relationship.intValue() == 0 || (relationship != null && relationship.intValue() == 2)) {

			// The labels are literal strings here, not string resources, while the drawables come
			// from R.
			binding.relationshipText.setText("\u5173\u6ce8Ta");

			binding.relationshipText.setTextColor(Color.WHITE);

			binding.relationshipText.setBackgroundResource(R.drawable.shape_user_info_relationship_follow_bg);
			return;
		}
		// Code 1 gets the second label and the followed background.
		if (relationship != null && relationship.intValue() == 1) {

			binding.relationshipText.setText("\u5df2\u5173\u6ce8");

			binding.relationshipText.setTextColor(-7637837);

			binding.relationshipText.setBackgroundResource(R.drawable.shape_user_info_relationship_followed_bg);
			return;
		}

		// Null and every code other than 0, 1 and 2 fall through to the third label, which reuses
		// the followed background with a different text color.
		binding.relationshipText.setText("\u76f8\u4e92\u5173\u6ce8");

		binding.relationshipText.setTextColor(-7973377);

		binding.relationshipText.setBackgroundResource(R.drawable.shape_user_info_relationship_followed_bg);
	}
}
