package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.databinding.LayoutUserInfoSimpleInfoBinding;

import header.HeaderLayoutListener;

import session.UserSession;

import textutil.StringUtils;

import ui.ViewUtils;

/**
 * Name line of the profile: nickname, gender and age, level, the blocked tag and, on another
 * user's profile, the follow button; on your own, your recorded voice.
 */
public final class UserSimpleInfoLayout extends LinearLayout {

	public final LayoutUserInfoSimpleInfoBinding binding;
	public HeaderLayoutListener listener;
	public UserInfo userInfo;

	public UserSimpleInfoLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		binding = LayoutUserInfoSimpleInfoBinding.inflate(LayoutInflater.from(getContext()), this);
		ViewUtils.hide(binding.blackedTagLayout);
		// The follow request changes the shown user's relationship at once (and back if it
		// fails), so the button is redrawn from it right after the tap.
		binding.relationshipLayout.setOnClickListener(v -> {
			UserInfo info = userInfo;
			if (info == null || listener == null) {
				return;
			}
			listener.onUserFollowed(info);
			binding.relationshipLayout.setRelationship(info.getRelationship());
		});
		// Your own voice is fetched to a local file by the page, which then hands it back to play.
		binding.selfSincereLayout.setOnClickListener(v -> {
			UserInfo info = userInfo;
			if (binding.selfSincereLayout.isPlaying()) {
				binding.selfSincereLayout.stop();
			} else if (info != null && listener != null && StringUtils.isNotEmpty(info.getAudioSincereUrl())) {
				listener.onSincereUrlChanged(info.getAudioSincereUrl());
			}
		});
	}

	public final void setMHeaderLayoutListener(HeaderLayoutListener listener) {
		this.listener = listener;
	}

	public final void bindUserInfo(UserInfo info) {
		userInfo = info;
		binding.nicknameView.setText(info.getNickname());
		binding.genderAgeLayout.updateGenderAndAge(info.getSex(), info.getAge());
		binding.userLevelLayout.setLevel(info.getLevelIcon(), info.getLevel());
		boolean self = info.getUid() == UserSession.INSTANCE.getUid();
		ViewUtils.setVisible(binding.relationshipLayout, !self);
		ViewUtils.setVisible(binding.selfSincereLayout, self && StringUtils.isNotEmpty(info.getAudioSincereUrl()));
		Integer seconds = info.getAudioSincereDuration();
		binding.selfSincereLayout.setDuration(seconds == null ? 0 : seconds);
		if (!self) {
			binding.relationshipLayout.setRelationship(info.getRelationship());
		}
	}

	public final void setBlacked(boolean blacked) {
		ViewUtils.setVisible(binding.blackedTagLayout, blacked);
	}
}
