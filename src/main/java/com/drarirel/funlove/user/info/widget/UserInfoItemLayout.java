/*
 * A horizontal title-and-value row for profile items. The title comes from the title XML attribute
 * or from setTitle, and bindValue fills the value text, shows or hides the add icon and sets the
 * color of both texts. The one- and two-argument constructors chain into the three-argument one
 * with null and 0, so padding, centering, the background and attribute reading are set up in one
 * place.
 */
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

		int horizontalPadding = DensityUtils.dp2px(12f);
		int verticalPadding = DensityUtils.dp2px(7f);
		setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		setBackgroundResource(R.drawable.shape_user_info_item_bg);
		// Attributes are read after inflation because setTitle writes into the inflated title
		// text.
		readAttributes(context, attributeSet, defStyleAttr);
	}

	/**
	 * The value shows as ":" plus value, so a null value shows ":null". When empty, the value is then
	 * overwritten by the fill-in string, the add icon is shown, and both texts take the first
	 * color.
	 */
	public final void bindValue(boolean empty, String value) {
		binding.valueText.setText(":" + value);
		ViewUtils.showIf(binding.addIcon, empty);
		if (empty) {
			setValueText(R.string.ty_user_info_fill_in);

			binding.titleText.setTextColor(-6710887);

			binding.valueText.setTextColor(-6710887);
		} else {
			binding.titleText.setTextColor(-13421773);

			binding.valueText.setTextColor(-13421773);
		}
	}

	public final void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
		// The last argument 0 means no default style resource; with the null attribute set from
		// the shorter constructors, the title lookup returns null and the title is left as
		// inflated.
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UserInfoItemLayout, defStyleAttr, 0);
		String title = typedArray.getString(R.styleable.UserInfoItemLayout_title);
		if (title != null) {
			setTitle(title);
		}
		// Recycling returns the typed array to the framework, so it must not be used after this
		// line.
		typedArray.recycle();
	}

	public final void setTitle(String title) {
		binding.titleText.setText(title);
	}

	public final void setValueText(int textRes) {
		binding.valueText.setText(textRes);
	}

	// Default-argument bridge: bit 2 of the mask means the value was omitted.
	public static void bindValue$default(UserInfoItemLayout layout, boolean empty, String value, int mask, Object marker) {
		if ((mask & 2) != 0) {
			value = "";
		}
		layout.bindValue(empty, value);
	}
}
