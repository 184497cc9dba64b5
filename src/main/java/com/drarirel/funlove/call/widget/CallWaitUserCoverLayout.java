package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.databinding.ItemCallWaitUserCoverBinding;

import avatar.AvatarLoader;

/**
 * The cover shown while a call waits: the other user's picture over a background of it (blurred
 * for a video call).
 */
public final class CallWaitUserCoverLayout extends FrameLayout {
    private final ItemCallWaitUserCoverBinding vb;
    private boolean paused;

    public CallWaitUserCoverLayout(Context context) {
        this(context, null);
    }

    public CallWaitUserCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = ItemCallWaitUserCoverBinding.inflate(LayoutInflater.from(context), this, false);
        addView(vb.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindUser(UserInfo user, boolean videoCall) {
        if (videoCall) {
            AvatarLoader.loadBlur(vb.ivWaitCoverBg, user.getAvatar());
        } else {
            AvatarLoader.load(vb.ivWaitCoverBg, user.getAvatar(), 0);
        }
        AvatarLoader.load(vb.ivWaitCoverPhoto, user.getAvatar(), 0);
    }

    /** Whether the host screen is paused (the cover shows still pictures only). */
    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        vb.ivWaitCoverBg.setImageDrawable(null);
        vb.ivWaitCoverPhoto.setImageDrawable(null);
    }
}
