package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.databinding.LayoutUserInfoTopBinding;

import header.HeaderLayoutListener;

import session.UserSession;

/**
 * Top of the profile header: photo wall, name line, sincere audio and declaration.
 */
public final class UserInfoTopLayout extends LinearLayout {

	public final LayoutUserInfoTopBinding binding;

	public UserInfoTopLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		binding = LayoutUserInfoTopBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	/**
	 * Photos and the declaration are editable only on your own profile.
	 */
	public final void bindUserInfo(UserInfo info, boolean refresh) {
		boolean self = info.getUid() == UserSession.INSTANCE.getUid();
		binding.photoWallLayout.bindUserInfo(info, self);
		binding.photoWallLayout.setPhotos(self, info.getAvatar(), info.getPictures() != null ? info.getPictures() : new java.util.ArrayList<>());
		binding.simpleInfoLayout.bindUserInfo(info);
		binding.declarationLayout.updateDeclaration(self, info.getDeclaration());
	}

	public final void pausePlayback() {
		binding.photoWallLayout.onPause();
	}

	public final void resumePlayback() {
		binding.photoWallLayout.onResume();
	}

	public final void releasePlayback() {
		binding.photoWallLayout.onDestroy();
	}

	public final void setBlacked(boolean blacked) {
		binding.simpleInfoLayout.setBlacked(blacked);
	}

	public final void setMHeaderLayoutListener(HeaderLayoutListener listener) {
		binding.simpleInfoLayout.setMHeaderLayoutListener(listener);
	}

	public final void setSincereUrl(String url) {
		binding.othersSincereLayout.setSincereUrl(url);
	}
}
