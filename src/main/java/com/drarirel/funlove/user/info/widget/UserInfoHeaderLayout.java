/*
 * A vertical profile header that passes each call on to three child layouts from its binding: a
 * top section, a more-info section and a moment section. bindUserInfo stores the user and passes
 * it, with the same flag, to all three. Playback, the blacked state and the sincere url go only to
 * the top section, tags go only to the more-info section, and the moment count and clearing go
 * only to the moment section. The listener is kept here and handed to the top and more-info
 * sections, not to the moment section.
 */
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

public final class UserInfoHeaderLayout extends LinearLayout {

	public final LayoutUserInfoHeaderBinding binding;
	/**
	 * Set by the last bindUserInfo call; nothing in this class reads it back.
	 */
	public UserInfo userInfo;
	public HeaderLayoutListener headerLayoutListener;

	public UserInfoHeaderLayout(Context context) {
		super(context);
		binding = LayoutUserInfoHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
		setOrientation(VERTICAL);
	}

	public UserInfoHeaderLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
		setOrientation(VERTICAL);
	}

	public UserInfoHeaderLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		binding = LayoutUserInfoHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
		setOrientation(VERTICAL);
	}

	/**
	 * z10 is passed unchanged to all three children, in the order more-info, top, then moments.
	 */
	public final void bindUserInfo(UserInfo userInfo, boolean z10) {
		this.userInfo = userInfo;

		binding.moreInfoLayout.bindUserInfo(userInfo, z10);

		binding.topLayout.bindUserInfo(userInfo, z10);

		binding.momentSessionLayout.bindUserInfo(userInfo, z10);
	}

	public final void clearMoments() {
		binding.momentSessionLayout.clearMoments();
	}

	public final HeaderLayoutListener getMHeaderLayoutListener() {
		return headerLayoutListener;
	}

	public final void pausePlayback() {
		binding.topLayout.pausePlayback();
	}

	public final void releasePlayback() {
		binding.topLayout.releasePlayback();
	}

	public final void resumePlayback() {
		binding.topLayout.resumePlayback();
	}

	public final void setBlacked(boolean blacked) {
		binding.topLayout.setBlacked(blacked);
	}

	/**
	 * Setting a listener again replaces it in this field and in both children that receive it.
	 */
	public final void setMHeaderLayoutListener(HeaderLayoutListener headerLayoutListener) {
		this.headerLayoutListener = headerLayoutListener;

		binding.topLayout.setMHeaderLayoutListener(headerLayoutListener);

		binding.moreInfoLayout.setMHeaderLayoutListener(headerLayoutListener);
	}

	public final void setMomentNum(int momentNum) {
		binding.momentSessionLayout.setMomentNum(momentNum);
	}

	public final void setSincereUrl(String url) {
		binding.topLayout.setSincereUrl(url);
	}

	public final void setTagList(GetUserSelectedTagListResp resp) {
		binding.moreInfoLayout.setTagList(resp);
	}

	public final void showTags(int type, List<UserTagItem> tagList) {
		binding.moreInfoLayout.showTags(type, tagList);
	}

	public final void setTagEditable(boolean editable) {
		binding.moreInfoLayout.setTagEditable(editable);
	}
}
