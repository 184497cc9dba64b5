/*
 * Stand-in for GSYVideoPlayer (not served by the registries): a video player view on Android's
 * MediaPlayer, drawing into a SurfaceView under the layout the subclass names.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Plays the URL given to setUp once startPlayLogic runs. States: 0 normal, 1 preparing, 2 playing,
 * 5 paused, 6 completed, 7 error. A tap calls onClickUiToggle, a double tap touchDoubleUp, a drag
 * touchSurfaceMoveFullLogic.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** Drags shorter than this (pixels) change nothing. */
    private static final int THRESHOLD = 80;

    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    private MediaPlayer player;
    private SurfaceView surface;
    private GestureDetector gestures;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * fullFlag is ignored in this stub, so this builds the same player as the one-argument
     * constructor; in GSYVideoPlayer the flag marks the player as the full-screen one.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Gives 0 in this stub, so init adds only the SurfaceView; the library's
     * StandardGSYVideoPlayer gives its own standard control layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public void init(Context context) {
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 != null) {
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                return true;
            }
        });
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * cacheWithPlay is ignored in this stub, unlike GSYVideoPlayer, which caches the video while
     * it plays when the flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.mOriginUrl = url;
        this.mUrl = url;
        this.mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public boolean isLooping() {
        return mLooping;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Starts playing mUrl from the beginning; an error is reported to onError. */
    public void startPlayLogic() {
        releasePlayer();
        if (mUrl == null) {
            return;
        }
        // Each view makes its own MediaPlayer in this stub and never reads PlayerFactory's engine,
        // whereas GSYVideoPlayer plays through the engine that PlayerFactory names.
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mp.setLooping(mLooping);
        if (GSYVideoManager.instance().isNeedMute()) {
            mp.setVolume(0f, 0f);
        }
        mp.setOnPreparedListener(p -> {
            p.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        });
        mp.setOnCompletionListener(p -> {
            if (!mLooping) {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            onError(what, extra);
            return true;
        });
        try {
            mp.setDataSource(mUrl);
            if (surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
                mp.setDisplay(surface.getHolder());
            }
            mp.prepareAsync();
        } catch (Exception e) {
            setStateAndUi(CURRENT_STATE_ERROR);
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Pauses while playing, resumes while paused, and starts over otherwise. */
    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (player != null && mCurrentState == CURRENT_STATE_PLAYING) {
            player.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            player.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and lets go of the playback. */
    public void releaseVideos() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Only stores the state in this stub; the library's version also switches its on-screen
     * controls to match the new state.
     */
    public void setStateAndUi(int state) {
        this.mCurrentState = state;
    }

    public void onError(int what, int extra) {
        releasePlayer();
    }

    public void onClickUiToggle(MotionEvent e) {
        clickStartIcon();
    }

    public void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** A long sideways drag would seek, a long up-down drag change the volume or brightness. */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        mChangePosition = absDeltaX >= THRESHOLD && absDeltaX > absDeltaY;
        mChangeVolume = absDeltaY >= THRESHOLD && absDeltaY > absDeltaX;
        mBrightness = mChangeVolume;
    }

    /** Audio focus lost for good: playback pauses. */
    public void onLossAudio() {
        onVideoPause();
    }

    /** Audio focus lost for a moment: playback pauses. */
    public void onLossTransientAudio() {
        onVideoPause();
    }
}
