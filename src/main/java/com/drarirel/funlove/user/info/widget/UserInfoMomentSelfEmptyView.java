package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.widget.FunLoveEmptyView;
import com.drarirel.funlove.user.R;

import display.DensityUtils;

import resource.ResourceUtils;

/**
 * Empty state of the moment list on your own profile: it invites you to post.
 */
public final class UserInfoMomentSelfEmptyView extends FunLoveEmptyView {

	public UserInfoMomentSelfEmptyView(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(280)));
		showEmpty(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.user_info_moment_self_empty_tips));
	}
}
