/*
 * A control component laid over a player, with a thumbnail and a play button from its own layout.
 * attach hands it the ControlWrapper, and onPlayStateChanged then switches thumbnail and button
 * visibility from the player's state. Touches go through a GestureDetector: a confirmed single tap
 * toggles playback through the wrapper, and a double tap calls the optional OnDoubleClickListener.
 * attach must run before the first single tap, because the wrapper is used without a null check.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.log.FMLog;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach runs; onSingleTapConfirmed dereferences it directly.
     */
    public ControlWrapper controlWrapper;

    public final ImageView playButton;
    public final ImageView thumbImage;
    public OnDoubleClickListener clickListener;

    public final int touchSlop;
    public GestureDetector gestureDetector;
    public boolean isTouchActive;

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    /**
     * All three constructors repeat the same inflate, lookup and detector setup, so a change to
     * one must be copied to the other two.
     */
    public TikTokView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumbImage = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onDoubleClick();
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                controlWrapper.togglePlay();
                return super.onSingleTapConfirmed(e);
            }
        });
        isTouchActive = false;
    }

    public TikTokView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumbImage = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onDoubleClick();
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                controlWrapper.togglePlay();
                return super.onSingleTapConfirmed(e);
            }
        });
        isTouchActive = false;
    }


    public TikTokView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumbImage = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onDoubleClick();
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                controlWrapper.togglePlay();
                return super.onSingleTapConfirmed(e);
            }
        });
        isTouchActive = false;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Empty, so controller show and hide events do not change this component's visibility.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * IDLE shows the thumbnail but leaves the play button as it was. PAUSED hides the thumbnail
     * and shows the button, and PLAYING hides both. ERROR and PREPARED are only logged, and any
     * other state changes nothing. For example, a pause followed by a resume first shows the
     * button and then hides it.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                FMLog.INSTANCE.debug("TikTokView", "STATE_IDLE " + hashCode());
                thumbImage.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                FMLog.INSTANCE.debug("TikTokView", "STATE_ERROR " + hashCode());
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                FMLog.INSTANCE.debug("TikTokView", "STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                FMLog.INSTANCE.debug("TikTokView", "STATE_PAUSED " + hashCode());
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                FMLog.INSTANCE.debug("TikTokView", "STATE_PLAYING " + hashCode());
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isTouchActive = false;
        }

        boolean ret = gestureDetector.onTouchEvent(event);

        if (ret || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any earlier listener; passing null turns double-tap handling off.
     */
    public void setOnVideoShowClickListener(OnDoubleClickListener listener) {
        clickListener = listener;
    }
}
