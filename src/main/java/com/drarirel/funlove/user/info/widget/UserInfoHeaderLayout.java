package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.UserTagItem;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.drarirel.funlove.user.databinding.LayoutUserInfoHeaderBinding;

import header.HeaderLayoutListener;

import java.util.List;

/**
 * Vertical container that passes calls to its tag, base-info and moment child layouts. It holds no
 * display logic of its own.
 */
public final class UserInfoHeaderLayout extends LinearLayout {

	public final LayoutUserInfoHeaderBinding binding;
	public UserInfo userInfo;
	public HeaderLayoutListener headerLayoutListener;

	public UserInfoHeaderLayout(Context context) {
		super(context);
		LayoutInflater from = LayoutInflater.from(getContext());
		LayoutUserInfoHeaderBinding inflate = LayoutUserInfoHeaderBinding.inflate(from, this);
		binding = inflate;
		setOrientation(VERTICAL);
	}

	public UserInfoHeaderLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater from = LayoutInflater.from(getContext());
		LayoutUserInfoHeaderBinding inflate = LayoutUserInfoHeaderBinding.inflate(from, this);
		binding = inflate;
		setOrientation(VERTICAL);
	}

	public UserInfoHeaderLayout(Context context, AttributeSet attributeSet, int i8) {
		super(context, attributeSet, i8);
		LayoutInflater from = LayoutInflater.from(getContext());
		LayoutUserInfoHeaderBinding inflate = LayoutUserInfoHeaderBinding.inflate(from, this);
		binding = inflate;
		setOrientation(VERTICAL);
	}

	/**
	 * The same userInfo and flag go to all three children, in the order tags, base info, moment.
	 */
	public final void bindUserInfo(UserInfo userInfo, boolean z10) {
		this.userInfo = userInfo;

		binding.layoutTags.bindUserInfo(userInfo, z10);

		binding.layoutBaseInfo.bindUserInfo(userInfo, z10);

		binding.layoutMoment.bindUserInfo(userInfo, z10);
	}

	public final void clearMoments() {
		binding.layoutMoment.clearMoments();
	}

	public final HeaderLayoutListener getMHeaderLayoutListener() {
		return headerLayoutListener;
	}

	/**
	 * Playback control goes only to the base-info child. pausePlayback, resumePlayback and
	 * releasePlayback all target that one view.
	 */
	public final void pausePlayback() {
		binding.layoutBaseInfo.pausePlayback();
	}

	public final void releasePlayback() {
		binding.layoutBaseInfo.releasePlayback();
	}

	public final void resumePlayback() {
		binding.layoutBaseInfo.resumePlayback();
	}

	public final void setBlacked(boolean blacked) {
		binding.layoutBaseInfo.setBlacked(blacked);
	}

	/**
	 * The listener is forwarded only to base info and tags. The moment layout never receives it.
	 */
	public final void setMHeaderLayoutListener(HeaderLayoutListener headerLayoutListener) {
		this.headerLayoutListener = headerLayoutListener;

		binding.layoutBaseInfo.setMHeaderLayoutListener(headerLayoutListener);

		binding.layoutTags.setMHeaderLayoutListener(headerLayoutListener);
	}

	public final void setMomentNum(int i8) {
		binding.layoutMoment.setMomentNum(i8);
	}

	public final void setSincereUrl(String url) {
		binding.layoutBaseInfo.setSincereUrl(url);
	}

	public final void setTagList(GetUserSelectedTagListResp resp) {
		binding.layoutTags.setTagList(resp);
	}

	public final void showTags(int i8, List<UserTagItem> tagList) {
		binding.layoutTags.showTags(i8, tagList);
	}

	public final void setTagEditable(boolean editable) {
		binding.layoutTags.setTagEditable(editable);
	}
}
