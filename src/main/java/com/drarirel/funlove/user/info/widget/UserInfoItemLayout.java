package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoItemBinding;

import ui.ViewUtils;

import display.DensityUtils;

public final class UserInfoItemLayout extends LinearLayout {

	public final LayoutUserInfoItemBinding binding;

	public UserInfoItemLayout(Context context) {
		this(context, null);
	}

	public UserInfoItemLayout(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public UserInfoItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		binding = LayoutUserInfoItemBinding.inflate(LayoutInflater.from(getContext()), this);

		// Padding is 12dp on the left and right and 7dp on the top and bottom.
		int b = DensityUtils.dp2px(12f);
		int b6 = DensityUtils.dp2px(7f);
		setPadding(b, b6, b, b6);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		setBackgroundResource(R.drawable.shape_user_info_item_bg);
		// This runs after inflation so the title view exists when the styled title is applied.
		readAttributes(context, attributeSet, defStyleAttr);
	}

	/**
	 * The value shows as ":" plus str, so a null str shows ":null". With z10 the value is then
	 * overwritten by the fill-in string, the add icon is shown, and both texts take the first
	 * color.
	 */
	public final void bindValue(boolean z10, String str) {
		binding.valueText.setText(":" + str);
		ViewUtils.showIf(binding.addIcon, z10);
		if (z10) {
			setValueText(R.string.ty_user_info_fill_in);

			binding.titleText.setTextColor(-6710887);

			binding.valueText.setTextColor(-6710887);
		} else {
			binding.titleText.setTextColor(-13421773);

			binding.valueText.setTextColor(-13421773);
		}
	}

	public final void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
		// The title is set only when the attribute is present. The TypedArray must be recycled
		// after reading.
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.UserInfoItemLayout, defStyleAttr, 0);
		String string = obtainStyledAttributes.getString(R.styleable.UserInfoItemLayout_title);
		if (string != null) {
			setTitle(string);
		}
		obtainStyledAttributes.recycle();
	}

	public final void setTitle(String str) {
		binding.titleText.setText(str);
	}

	public final void setValueText(int i8) {
		binding.valueText.setText(i8);
	}

	// Default-argument bridge: bit 2 of the mask means the value was omitted.
	public static void bindValue$default(UserInfoItemLayout layout, boolean z, String str, int i8, Object obj) {
		if ((i8 & 2) != 0) {
			str = "";
		}
		layout.bindValue(z, str);
	}
}
