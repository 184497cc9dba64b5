/*
 * Shows the first video of a moment as a 180 by 240 dp cover with a 40 dp play mark centred over
 * it, and hides itself when the moment has no video. setMoment loads the cover and then calls
 * stopPlayback, so each rebind starts with both the cover and the mark visible.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentMediaInfo;

import display.DensityUtils;
import image.ImageLoader;

/**
 * A video moment's cover with a play mark. The row plays nothing itself: a tap opens the video
 * (the content layout's click listener), so stopping only puts the cover back.
 */
public final class MomentVideoLayout extends FrameLayout {

    private final ImageView coverView;
    private final ImageView playView;

    public MomentVideoLayout(Context context) {
        this(context, null);
    }

    public MomentVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(DensityUtils.dp2px(180), DensityUtils.dp2px(240)));
        playView = new ImageView(context);
        playView.setImageResource(R.drawable.moment_icon_video_play);
        addView(playView, new LayoutParams(DensityUtils.dp2px(40), DensityUtils.dp2px(40), Gravity.CENTER));
    }

    public void setMoment(Moment moment) {
        // Only the first entry of the video list is used. An empty list gives null, which hides
        // the view and passes a null cover along with the default background drawable.
        MomentMediaInfo video = moment.getVideoList().isEmpty() ? null : moment.getVideoList().get(0);
        setVisibility(video == null ? GONE : VISIBLE);
        ImageLoader.load(coverView, video == null ? null : video.getCover(), R.drawable.shape_image_default_bg);
        stopPlayback();
    }

    public void stopPlayback() {
        coverView.setVisibility(VISIBLE);
        playView.setVisibility(VISIBLE);
    }

    /**
     * Playing is read off the play mark: only a hidden mark counts as playing, and stopPlayback
     * shows it again.
     */
    public boolean isPlaying() {
        return playView.getVisibility() != VISIBLE;
    }
}
