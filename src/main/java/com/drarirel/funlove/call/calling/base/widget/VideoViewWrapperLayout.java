/*
 * A full-size avatar image is added as a hidden child at construction. showAvatar makes it visible
 * and loads the picture from the url, and showVideo hides it again. initView records the local and
 * small flags, and updateStyle records small and picks the frame's background color from the male
 * flag.
 */
package com.drarirel.funlove.call.calling.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import avatar.AvatarLoader;

/**
 * The frame a call's video shows in; with the camera off it shows the user's avatar instead. The
 * RTC stand-in renders no frames, so the video side stays empty.
 */
public final class VideoViewWrapperLayout extends FrameLayout {
    private final ImageView avatarView;
    private boolean local;
    private boolean small;

    public VideoViewWrapperLayout(Context context) {
        this(context, null);
    }

    public VideoViewWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarView.setVisibility(GONE);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void initView$default(VideoViewWrapperLayout view, boolean local, boolean small, int mask, Object marker) {
        // When bit 2 of mask is set, small was left out by the caller and takes the default true;
        // the passed value is then ignored.
        view.initView(local, (mask & 2) != 0 ? true : small);
    }

    public static void updateStyle$default(VideoViewWrapperLayout view, boolean male, boolean small, int mask, Object marker) {
        // Same default rule as initView$default: mask bit 2 makes small true.
        view.updateStyle(male, (mask & 2) != 0 ? true : small);
    }

    public void initView(boolean local, boolean small) {
        this.local = local;
        this.small = small;
    }

    public void updateStyle(boolean male, boolean small) {
        this.small = small;
        setBackgroundColor(male ? 0xFF1E2A3A : 0xFF3A1E2E);
    }

    public void showVideo() {
        avatarView.setVisibility(GONE);
    }

    public void showAvatar(String url) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.load(avatarView, url, 0);
    }
}
