/*
 * A card view that shows a user's declaration text, shows an empty tip instead on the user's own
 * profile, and hides itself when another user's declaration is empty. Each constructor inflates
 * the same binding into this view and sets a 55 dp minimum height and the card background, so code
 * and XML create it the same way. Callers then control what shows only through updateDeclaration.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoDeclarationBinding;

import ui.ViewUtils;

import display.DensityUtils;

public final class UserInfoDeclarationLayout extends ConstraintLayout {

	public final LayoutUserInfoDeclarationBinding binding;

	public UserInfoDeclarationLayout(Context context) {
		super(context);
		// The two-argument inflate attaches the layout's views directly under this view, so the
		// binding's views are live right after construction.
		binding = LayoutUserInfoDeclarationBinding.inflate(LayoutInflater.from(getContext()), this);

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	public UserInfoDeclarationLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoDeclarationBinding.inflate(LayoutInflater.from(getContext()), this);

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	public UserInfoDeclarationLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		binding = LayoutUserInfoDeclarationBinding.inflate(LayoutInflater.from(getContext()), this);

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	/**
	 * Null and "" both count as empty. Empty with self shows the tip and hides the text. Empty
	 * without self hides the whole card. Non-empty always shows the card and the text.
	 */
	public final void updateDeclaration(boolean self, String declaration) {
		// Starts true and drops to false only for null or zero length, so a string of spaces still
		// counts as a declaration.
		boolean hasDeclaration = true;
		if (declaration == null || declaration.length() == 0) {
			hasDeclaration = false;
		}
		if (!hasDeclaration) {
			if (self) {
				ViewUtils.show(this);
				ViewUtils.show(binding.emptyTipsLayout);
				ViewUtils.hide(binding.declarationText);
				return;
			}
			ViewUtils.hide(this);
			return;
		}
		// Hiding the tip here matters when the same card was earlier bound as empty for the user's
		// own profile.
		ViewUtils.show(this);
		ViewUtils.hide(binding.emptyTipsLayout);
		ViewUtils.show(binding.declarationText);
		binding.declarationText.setText(declaration);
	}
}
