/*
 * An empty-state view for a user's moment list, sized to full parent width and 280 dp high, that
 * shows the shared empty icon and tips string as soon as it is built. Each constructor repeats the
 * same two steps after the super call.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.widget.FunLoveEmptyView;
import com.drarirel.funlove.user.R;

import display.DensityUtils;

import resource.ResourceUtils;

public final class UserInfoMomentEmptyView extends FunLoveEmptyView {

	public UserInfoMomentEmptyView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// Plain ViewGroup.LayoutParams carry only width and height, with no margins.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(280)));
		showEmpty(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips));
	}

	public UserInfoMomentEmptyView(Context context) {
		super(context);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(280)));
		showEmpty(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips));
	}

	public UserInfoMomentEmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(280)));
		showEmpty(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips));
	}
}
