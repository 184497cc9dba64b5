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
	private boolean self;

	public UserInfoTopLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		binding = LayoutUserInfoTopBinding.inflate(LayoutInflater.from(getContext()), this);
	}

	/**
	 * Photos and the declaration are editable only on your own profile.
	 */
	public final void bindUserInfo(UserInfo info, boolean refresh) {
		self = info.getUid() == UserSession.INSTANCE.getUid();
		Integer seconds = info.getAudioSincereDuration();
		binding.othersSincereLayout.setDuration(seconds == null ? 0 : seconds);
		binding.photoWallLayout.bindUserInfo(info, self);
		binding.photoWallLayout.setPhotos(self, info.getAvatar(), info.getPictures() != null ? info.getPictures() : new java.util.ArrayList<>());
		binding.simpleInfoLayout.bindUserInfo(info);
		binding.declarationLayout.updateDeclaration(self, info.getDeclaration());
	}

	/*
	 * The profile page calls these three through its header: pausePlayback when it is destroyed,
	 * resumePlayback when it pauses and releasePlayback when it resumes; each does that moment's
	 * work.
	 */
	public final void pausePlayback() {
		binding.photoWallLayout.onDestroy();
	}

	public final void resumePlayback() {
		binding.photoWallLayout.onPause();
		binding.othersSincereLayout.stop();
		binding.simpleInfoLayout.binding.selfSincereLayout.stop();
	}

	public final void releasePlayback() {
		binding.photoWallLayout.onResume();
	}

	public final void setBlacked(boolean blacked) {
		binding.simpleInfoLayout.setBlacked(blacked);
	}

	public final void setMHeaderLayoutListener(HeaderLayoutListener listener) {
		binding.simpleInfoLayout.setMHeaderLayoutListener(listener);
	}

	/**
	 * The voice at hand as a local file. On your own profile a tap on your badge asked for it, so
	 * it plays there.
	 */
	public final void setSincereUrl(String url) {
		if (self) {
			if (url != null) {
				binding.simpleInfoLayout.binding.selfSincereLayout.play(url);
			}
		} else {
			binding.othersSincereLayout.setSincereUrl(url);
		}
	}
}
