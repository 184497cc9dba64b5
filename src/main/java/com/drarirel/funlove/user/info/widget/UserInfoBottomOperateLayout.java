/*
 * Bottom bar of another user's profile, with a greet/chat button and a video call button showing
 * its price. Clicks go to one Listener, which is read when each tap happens. The chat label and
 * the price text are updated from outside after data arrives.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.drarirel.funlove.user.databinding.LayoutUserInfoBottomOperateBinding;

/**
 * Bottom bar of another user's profile: the greet/chat button and the video call button with its
 * price.
 */
public final class UserInfoBottomOperateLayout extends LinearLayout {

	public interface Listener {
		void onChatClick();

		void onVideoCallClick();
	}

	public final LayoutUserInfoBottomOperateBinding binding;
	/**
	 * Read on each click, so a listener set after construction still gets later taps.
	 */
	public Listener listener;

	public UserInfoBottomOperateLayout(Context context) {
		// Delegates with no attributes, so the bar can be built in code as well as from XML.
		this(context, null);
	}

	public UserInfoBottomOperateLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutUserInfoBottomOperateBinding.inflate(LayoutInflater.from(getContext()), this);
		binding.sayHiButton.setOnClickListener(v -> {
			// With no listener set, a tap does nothing.
			if (listener != null) {
				listener.onChatClick();
			}
		});
		binding.videoCallButton.setOnClickListener(v -> {
			if (listener != null) {
				listener.onVideoCallClick();
			}
		});
	}

	public final void setMOperateLayoutListener(Listener listener) {
		this.listener = listener;
	}

	public final void setCanPrivateChat(boolean canPrivateChat) {
		// The button shows its chat text when private chat is allowed and its greet text
		// otherwise.
		binding.sayHiButton.setCanPrivateChat(canPrivateChat);
	}

	public final void setUserCallPriceInfo(VideoCallButtonInfo info) {
		// The price line shows the title text from the video call button info as it stands.
		binding.videoCallPrice.setText(info.getTitle());
	}
}
