package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoDeclarationBinding;
import com.dorrolia.baseui.widget.FMTextView;

import ui.ViewUtils;

import display.DensityUtils;

/**
 * Card that shows the declaration text, an empty-state tip, or nothing at all, depending on what
 * updateDeclaration receives.
 */
public final class UserInfoDeclarationLayout extends ConstraintLayout {

	public final LayoutUserInfoDeclarationBinding binding;

	public UserInfoDeclarationLayout(Context context) {
		super(context);
		LayoutInflater from = LayoutInflater.from(getContext());
		// Inflating with this as parent attaches the layout's views directly under this view.
		// binding must be set before any update call.
		LayoutUserInfoDeclarationBinding inflate = LayoutUserInfoDeclarationBinding.inflate(from, this);
		binding = inflate;

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	public UserInfoDeclarationLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater from = LayoutInflater.from(getContext());
		LayoutUserInfoDeclarationBinding inflate = LayoutUserInfoDeclarationBinding.inflate(from, this);
		binding = inflate;

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	public UserInfoDeclarationLayout(Context context, AttributeSet attributeSet, int i8) {
		super(context, attributeSet, i8);
		LayoutInflater from = LayoutInflater.from(getContext());
		LayoutUserInfoDeclarationBinding inflate = LayoutUserInfoDeclarationBinding.inflate(from, this);
		binding = inflate;

		setMinimumHeight(DensityUtils.dp2px(55));
		setBackgroundResource(R.drawable.shape_user_info_declaration_bg);
	}

	/**
	 * Null and "" both count as empty. Empty with z10 shows the tip and hides the text. Empty
	 * without z10 hides the whole card. Non-empty always shows the card and the text.
	 */
	public final void updateDeclaration(boolean z10, String str) {
		boolean z11 = true;
		if (str == null || str.length() == 0) {
			z11 = false;
		}
		if (!z11) {
			if (z10) {
				ViewUtils.show(this);
				LinearLayout linearLayout = binding.emptyTipsLayout;
				ViewUtils.show(linearLayout);
				FMTextView fMTextView = binding.declarationText;
				ViewUtils.hide(fMTextView);
				return;
			}
			ViewUtils.hide(this);
			return;
		}
		ViewUtils.show(this);
		LinearLayout linearLayout2 = binding.emptyTipsLayout;
		ViewUtils.hide(linearLayout2);
		FMTextView fMTextView2 = binding.declarationText;
		ViewUtils.show(fMTextView2);
		binding.declarationText.setText(str);
	}
}
