package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.user.R;

/**
 * The profile's bottom button that greets a user, or opens the chat once private chat is allowed.
 */
public final class UserInfoSayHiButton extends FMTextView {

	public UserInfoSayHiButton(Context context) {
		this(context, null);
	}

	public UserInfoSayHiButton(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setGravity(Gravity.CENTER);
		setCanPrivateChat(false);
	}

	public final void setCanPrivateChat(boolean canPrivateChat) {
		setText(canPrivateChat ? R.string.user_info_chat : R.string.user_info_say_hi);
	}
}
