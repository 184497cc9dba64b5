package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import avatar.AvatarLoader;

/**
 * The cover shown behind an outgoing call while it waits: the other user's picture (blurred for a
 * video call).
 */
public final class CallWaitUserCoverLayout extends FrameLayout {
    private final ImageView coverView;
    private boolean paused;

    public CallWaitUserCoverLayout(Context context) {
        this(context, null);
    }

    public CallWaitUserCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindUser(UserInfo user, boolean videoCall) {
        if (videoCall) {
            AvatarLoader.loadBlur(coverView, user.getAvatar());
        } else {
            AvatarLoader.load(coverView, user.getAvatar(), 0);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        coverView.setImageDrawable(null);
    }
}
