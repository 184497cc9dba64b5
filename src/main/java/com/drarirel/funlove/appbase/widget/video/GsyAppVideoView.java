/*
 * Shows a single in-app video on top of the GSY standard player. setVideoShow records the URL,
 * sets mute on the shared GSYVideoManager, sizes the cover images by orientation, sends http URLs
 * through VideoProxyCache, then sets up and starts. init selects the system player and turns the
 * shared mute on; releaseVideoView turns it off. onVideoResume delays the start of a player that
 * never started by one second through resumePlayRunnable, which repeats the setup from videoUrl.
 * onVideoPause and releaseVideoView cancel that pending run. The loop field controls tap toggling
 * and the pause icon, while real looping goes through setLooping.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import avatar.AvatarLoader;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.log.FMLog;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import toast.ToastUtil;

import app.video.VideoProxyCache;

import ui.ViewUtils;

public final class GsyAppVideoView extends StandardGSYVideoPlayer {
    public static final Companion Companion = new Companion();
    /**
     * Holds the raw, unproxied URL from setVideoShow so that resumePlay can repeat the setup
     * later. Proxying is applied again on each use.
     */
    public String videoUrl;
    // whether a tap toggles playback and the play icon shows while paused
    public boolean loop = true;
    public ImageView ivCover;
    public ImageView ivBackCover;
    public ImageView ivPlayVideo;
    public Function0<Unit> touchDoubleClickListener;
    // The delayed start onVideoResume posts for a player that never started.
    private final Runnable resumePlayRunnable = () -> resumePlay(this);

    public GsyAppVideoView(Context context) {
        super(context);
    }

    public GsyAppVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GsyAppVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static final void resumePlay(GsyAppVideoView view) {
        String url = view.videoUrl;
        Unit started = null;
        if (url != null) {
            if (url.startsWith("http")) {
                url = VideoProxyCache.INSTANCE.getProxyUrl(url);
            }
            if (url != null) {
                FMLog.INSTANCE.info("GsyAppVideoView", "setUp url:" + url);
                view.setUp(url, false, "");
                view.startPlayLogic();
                started = Unit.INSTANCE;
            }
        }
        if (started == null) {
            FMLog.INSTANCE.info("GsyAppVideoView", "videoUrl is empty or null");
        }
    }

    /**
     * The mask picks defaults for the last three arguments only: bit 16 forces isLoop to true, bit
     * 32 forces isMute to false, and bit 64 forces toggleOnClick to true. For example, mask 48
     * plays looped and with sound and keeps the passed toggleOnClick. The first four arguments are
     * always passed through, and marker is ignored.
     */
    public static void setVideoShow$default(GsyAppVideoView view, String cover, String url, int width, int height, boolean isLoop, boolean isMute, boolean toggleOnClick, int mask, Object marker) {
        view.setVideoShow(cover, url, width, height, (mask & 16) != 0 ? true : isLoop, (mask & 32) != 0 ? false : isMute, (mask & 64) != 0 ? true : toggleOnClick);
    }

    public final void releaseVideoView() {
        FMLog.INSTANCE.info("GsyAppVideoView", "releaseVideoView:" + this.mUrl);
        // A start still pending from onVideoResume would set the player up again after release.
        removeCallbacks(resumePlayRunnable);
        releaseVideos();
        // Resets the shared mute flag that init and setVideoShow set, so it does not carry over
        // into the next player that uses the shared manager.
        GSYVideoManager.instance().setNeedMute(false);
    }

    public final Function0<Unit> getMTouchDoubleClick() {
        return this.touchDoubleClickListener;
    }

    public final void setMTouchDoubleClick(Function0<Unit> listener) {
        this.touchDoubleClickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gsy_video_view;
    }

    /**
     * The three image views are looked up after super.init. findViewById gives null for any id the
     * layout lacks. Each init also sets the global player manager to the system player and turns
     * the shared mute on until setVideoShow sets it.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        this.ivCover = findViewById(R.id.ivCover);
        this.ivBackCover = findViewById(R.id.ivBackCover);
        this.ivPlayVideo = findViewById(R.id.ivPlayVideo);
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoManager.instance().setNeedMute(true);
    }

    /**
     * The base UI toggle is never called. A tap only starts or pauses, through clickStartIcon,
     * when loop is true, and otherwise does nothing.
     */
    @Override
    public void onClickUiToggle(MotionEvent motionEvent) {
        if (this.loop) {
            clickStartIcon();
        }
    }

    /**
     * Runs the base error handling first, then logs both the original and current URLs and shows a
     * toast.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        FMLog.INSTANCE.info("GsyAppVideoView", "onError what:" + what + " extra:" + extra + " mOriginUrl:" + this.mOriginUrl + " mUrl:" + this.mUrl);
        ToastUtil.INSTANCE.show(R.string.video_show_play_error);
    }

    /**
     * This and the next override have empty bodies, so the base class's handling of audio focus
     * loss never runs for this player.
     */
    @Override
    public void onLossAudio() {
    }

    @Override
    public void onLossTransientAudio() {
    }

    @Override
    public void onVideoPause() {
        // A start still pending from onVideoResume would play while paused; the next onVideoResume
        // posts it again if the player has still not started.
        removeCallbacks(resumePlayRunnable);
        super.onVideoPause();
        FMLog.INSTANCE.info("GsyAppVideoView", "onVideoPause:" + this.mUrl);
    }

    /**
     * A resume in state 0 posts resumePlayRunnable for 1000 ms later, and that run performs a full
     * setup and start from videoUrl. Each such resume posts another run, and removeCallbacks in
     * pause or release clears all of them. Any other state uses the base resume.
     */
    @Override
    public void onVideoResume() {
        // state 0: playback not started yet
        if (getCurrentState() == 0) {
            postDelayed(resumePlayRunnable, 1000L);
        } else {
            super.onVideoResume();
        }
        FMLog.INSTANCE.info("GsyAppVideoView", "onVideoResume:" + this.mUrl);
    }

    /**
     * Recomputed after every state change: the play icon shows only when paused and taps toggle
     * playback, and it is hidden in all other cases.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        ImageView imageView = this.ivPlayVideo;
        // state 5: paused
        ViewUtils.setVisible(imageView, getCurrentState() == 5 && this.loop);
    }

    /**
     * Replaces the base double-tap behavior; a double tap only calls the optional listener.
     */
    @Override
    public void touchDoubleUp(MotionEvent motionEvent) {
        FMLog.INSTANCE.info("GsyAppVideoView", "touchDoubleUp");
        Function0<Unit> listener = this.touchDoubleClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * The three flags are cleared right after the base move logic, so a drag never enters seek,
     * volume or brightness mode.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        this.mChangePosition = false;
        this.mChangeVolume = false;
        this.mBrightness = false;
    }

    /**
     * toggleOnClick goes into the loop field, and isLoop goes to setLooping. The cover loads
     * before its layout changes. When width is less than height, as with 720x1280, the back cover
     * is hidden, the cover fills the height with center crop, and the full show type is used.
     * Square or landscape sizes, such as 720x720, show the back cover, fit the cover to the width,
     * and use the default show type. The show type is set through a static call, so it applies
     * beyond this instance.
     */
    public final void setVideoShow(String cover, String url, int width, int height, boolean isLoop, boolean isMute, boolean toggleOnClick) {
        String playUrl = url;
        this.videoUrl = url;
        FMLog.INSTANCE.info("GsyAppVideoView", "setVideoShow videoCover:" + cover + " videoUrl:" + url + " videoWith:" + width + " videoHeight:" + height + " isLoop:" + isLoop + " isMute:" + isMute);
        GSYVideoManager.instance().setNeedMute(isMute);
        this.loop = toggleOnClick;
        setLooping(isLoop);
        ImageView imageView = this.ivCover;
        ImageLoader.load$default(imageView, cover, 0, null, 6, null);
        Unit started = null;
        if (width < height) {
            ImageView backCover = this.ivBackCover;
            ViewUtils.setVisible(backCover, false);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(layoutParams);
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else {
            ImageView backCover = this.ivBackCover;
            ViewUtils.setVisible(backCover, true);
            AvatarLoader.loadBackground$default(this.ivBackCover, cover, 0, 0, 0, 14, null);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(layoutParams);
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        // The http check and null handling are the same as in resumePlay.
        if (url != null) {
            if (url.startsWith("http")) {
                playUrl = VideoProxyCache.INSTANCE.getProxyUrl(url);
            }
            if (playUrl != null) {
                FMLog.INSTANCE.info("GsyAppVideoView", "setUp url:" + playUrl);
                setUp(playUrl, false, "");
                startPlayLogic();
                started = Unit.INSTANCE;
            }
        }
        if (started == null) {
            FMLog.INSTANCE.info("GsyAppVideoView", "videoUrl is empty or null");
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
