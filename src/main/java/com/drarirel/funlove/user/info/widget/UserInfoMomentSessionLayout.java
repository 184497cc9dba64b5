/*
 * Heads the profile's moment list with a title that shows the moment count, and shows the post
 * entry only on your own profile. The count lives in momentNum, which every title change goes
 * through so the shown text and the field never differ.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutUserInfoMomentSessionBinding;

import resource.ResourceUtils;
import session.UserSession;
import ui.ViewUtils;

/**
 * Title of the profile's moment list with the moment count; on your own profile also the post
 * entry.
 */
public final class UserInfoMomentSessionLayout extends LinearLayout {

	public final LayoutUserInfoMomentSessionBinding binding;
	public int momentNum;

	public UserInfoMomentSessionLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoMomentSessionBinding.inflate(LayoutInflater.from(getContext()), this);
		// The title reads with a count of 0 until a real count is set.
		setMomentNum(0);
	}

	public final void bindUserInfo(UserInfo info, boolean refresh) {
		// Your own profile is the one whose uid matches the logged-in session's uid.
		boolean self = info.getUid() == UserSession.INSTANCE.getUid();
		ViewUtils.setVisible(binding.postMomentIcon, self);
		ViewUtils.setVisible(binding.postMomentText, self);
	}

	public final void setMomentNum(int num) {
		momentNum = num;
		// The count fills the format string's placeholder in the title.
		binding.momentTitleText.setText(ResourceUtils.getString(R.string.user_info_moment_title_format, num));
	}

	/**
	 * One moment of the list was deleted.
	 */
	public final void clearMoments() {
		// Lowers the count by one and never below 0: 3 becomes 2, and 0 stays 0.
		setMomentNum(Math.max(0, momentNum - 1));
	}
}
