/*
 * Hosts a platform video view with a cover image and a play icon, all inflated from one binding.
 * playVideo stores the mute and loop flags, sends the URL through VideoProxyCache, registers
 * prepared, error and info callbacks, then sets the path, seeks and starts. The flags are applied
 * only later, in onVideoPrepared, so they must be set before the player finishes preparing. The
 * first rendered frame hides the cover and play icon; pauseVideo and releaseVideoView show the
 * icon again. showCover loads a cover image but reveals it only while nothing is playing.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import avatar.AvatarLoader;

import com.drarirel.funlove.appbase.databinding.LayoutFlVideoViewBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.dorrolia.baseutil.log.FMLog;

import image.ImageLoader;

import app.video.VideoProxyCache;

import ui.ViewUtils;

public final class FLVideoView extends FrameLayout {
    public static final Companion Companion = new Companion();
    public final LayoutFlVideoViewBinding binding;

    /**
     * Both flags are read by onVideoPrepared when the player becomes ready, and each playVideo
     * call overwrites them, so the setters below only matter if called before preparation
     * completes. The constructors default both to true.
     */
    public boolean mute;
    public boolean loop;

    public FLVideoView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The two-argument inflate puts the layout's views directly inside this frame, which is
        // why no addView call follows.
        LayoutFlVideoViewBinding viewBinding = LayoutFlVideoViewBinding.inflate(inflater, this);
        this.binding = viewBinding;
        mute = true;
        loop = true;
    }

    public FLVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutFlVideoViewBinding viewBinding = LayoutFlVideoViewBinding.inflate(inflater, this);
        this.binding = viewBinding;
        mute = true;
        loop = true;
    }

    public FLVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutFlVideoViewBinding viewBinding = LayoutFlVideoViewBinding.inflate(inflater, this);
        this.binding = viewBinding;
        mute = true;
        loop = true;
    }

    public final int getPlaybackPosition() {
        return binding.videoView.getCurrentPosition();
    }

    public final boolean isPlaying() {
        return binding.videoView.isPlaying();
    }

    public final void pauseVideo() {
        FMLog.INSTANCE.log("FLVideoView", "pause");
        binding.videoView.pause();
        FMImageView ivPlay = binding.playIcon;
        ViewUtils.show(ivPlay);
    }

    /**
     * The flags are stored before the null check, so even a call with a null url changes loop and
     * mute for the next prepare. The listeners are registered before the proxy result is checked,
     * so when the proxy yields null they stay attached but no path is set and nothing starts.
     */
    public final void playVideo(String url, boolean loop, boolean mute, int position) {
        FMLog.INSTANCE.debug("FLVideoView", "playVideo " + url + ", " + loop + ", " + mute + ", " + position);
        this.mute = mute;
        this.loop = loop;
        if (url == null) {
            return;
        }
        String proxyUrl = VideoProxyCache.INSTANCE.getProxyUrl(url);
        binding.videoView.setOnPreparedListener(player -> onVideoPrepared(this, player));
        binding.videoView.setOnErrorListener((player, what, extra) -> onVideoError(player, what, extra));
        binding.videoView.setOnInfoListener((player, what, extra) -> onVideoInfo(this, player, what, extra));
        if (proxyUrl == null) {
            return;
        }
        binding.videoView.setVideoPath(proxyUrl);
        // A position of 5000 seeks to 4999; a position of 0 or below skips the seek and playback
        // starts from the beginning.
        if (position > 0) {
            binding.videoView.seekTo(position - 1);
        }
        binding.videoView.start();
    }

    /**
     * Static, so it takes the view explicitly. Looping follows the view's loop flag. Volume is
     * only set to zero when mute is on; when it is off the player's volume is left as it is.
     */
    public static final void onVideoPrepared(FLVideoView view, MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(view.loop);
        if (view.mute) {
            mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    /**
     * Returning true tells MediaPlayer the error was handled, so its completion listener is not
     * called for this error.
     */
    public static final boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        FMLog.INSTANCE.debug("FLVideoView", "onError what=" + what + ", ext=" + extra);
        return true;
    }

    /**
     * Only the first-frame event changes the UI. Every other info code is logged and reported as
     * handled.
     */
    public static final boolean onVideoInfo(FLVideoView view, MediaPlayer mediaPlayer, int what, int extra) {
        FMLog.INSTANCE.debug("FLVideoView", "onInfo what=" + what + ", ext=" + extra);
        // 3: first video frame rendered
        if (what == 3) {
            RoundedImageView ivCover = view.binding.coverImage;
            ViewUtils.hide(ivCover);
            FMImageView ivPlay = view.binding.playIcon;
            ViewUtils.hide(ivPlay);
        }
        return true;
    }

    /**
     * The size check compares against the video view's current width and height. Before the first
     * layout both are 0, so any nonzero request writes new values. The new sizes are written into
     * the existing layout params object. Any exception from the resize, such as missing params, is
     * swallowed, and playback still starts.
     */
    public final void playVideoResized(String url, boolean loop, boolean mute, int position, int width, int height) {
        if (binding.videoView.getWidth() != width || binding.videoView.getHeight() != height) {
            FMLog.INSTANCE.info("FLVideoView", "video view need setting new layoutParams");
            try {
                ViewGroup.LayoutParams layoutParams = binding.videoView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
            } catch (Throwable ignored) {
                // failures while resizing are ignored
            }
        }
        playVideo(url, loop, mute, position);
    }

    /**
     * The order matters: playback is paused and stopped before the listeners are cleared. After
     * that, no prepared, error or info callback reaches this view. Only the play icon is shown
     * here, not the cover.
     */
    public final void releaseVideoView() {
        FMLog.INSTANCE.log("FLVideoView", "releaseVideoView");
        binding.videoView.pause();
        binding.videoView.stopPlayback();
        binding.videoView.setMediaController(null);
        binding.videoView.setOnPreparedListener(null);
        binding.videoView.setOnErrorListener(null);
        binding.videoView.setOnInfoListener(null);
        FMImageView ivPlay = binding.playIcon;
        ViewUtils.show(ivPlay);
    }

    public final void setScale(int width, int height) {
        binding.videoView.setScale(width, height);
    }

    /**
     * The flag picks the avatar loader or the general image loader for the same cover view. The
     * cover and play icon are revealed only when the video is not playing, so during playback the
     * image loads into a view that may stay hidden.
     */
    public final void showCover(String url, boolean useAvatarLoader) {
        FMLog.INSTANCE.log("FLVideoView", "showCover " + url);
        if (useAvatarLoader) {
            RoundedImageView ivCover = binding.coverImage;
            AvatarLoader.load$default(ivCover, url, 0, 2, null);
        } else {
            RoundedImageView ivCover = binding.coverImage;
            ImageLoader.load$default(ivCover, url, 0, null, 6, null);
        }
        if (!binding.videoView.isPlaying()) {
            RoundedImageView ivCover = binding.coverImage;
            ViewUtils.show(ivCover);
            FMImageView ivPlay = binding.playIcon;
            ViewUtils.show(ivPlay);
        }
    }

    /**
     * Shows only the cover; the play icon's visibility is left unchanged.
     */
    public final void showCoverView() {
        RoundedImageView ivCover = binding.coverImage;
        ViewUtils.show(ivCover);
    }

    /**
     * Changing loop or mute through these accessors affects the player only at the next
     * onVideoPrepared.
     */
    public final boolean getMLoop() {
        return this.loop;
    }

    public final boolean getMMute() {
        return this.mute;
    }

    public final void setMLoop(boolean loop) {
        this.loop = loop;
    }

    public final void setMMute(boolean mute) {
        this.mute = mute;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
