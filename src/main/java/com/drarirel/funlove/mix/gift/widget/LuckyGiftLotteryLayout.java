/*
 * Plays a full-screen lucky-gift lottery animation and then presents its result. playLottery
 * stores the gift and lottery response, shows a clickable overlay and starts a Lottie animation
 * that is built on the first call and reused afterwards. When the animation ends, onAnimEnd stops
 * it, clears the playing flag, shows the result dialog for the stored pair, hides the overlay and
 * plays a sound. Confirming the dialog dismisses it and forwards the gift and result to the
 * listener given to setListener, and detaching the view dismisses and drops the dialog.
 */
package com.drarirel.funlove.mix.gift.widget;

import sound.SoundManager;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import anim.SimpleAnimatorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp;
import com.dorrolia.baseutil.log.FMLog;

import app.gift.dialog.LuckyGiftResultDialog;

import kotlin.Unit;

import ui.ViewUtils;

import lottery.GiftLotteryListener;
import lottery.GiftLotteryView;

import display.DensityUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyGiftLotteryLayout extends LinearLayout implements GiftLotteryView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created lazily by the first playLottery call and reused by later ones; null until then.
     */
    public LottieAnimationView animView;
    /**
     * Built once by showDialog and reused with new data; reset to null on detach, so the next
     * result builds a fresh dialog.
     */
    public LuckyGiftResultDialog dialog;
    /**
     * luckyGift and lotteryResp hold the pair from the last accepted playLottery call; they are
     * overwritten on each play, not cleared after the dialog is shown.
     */
    public GiftInfo luckyGift;
    public GiftLotteryListener mListener;
    public LuckyGiftLotteryResp lotteryResp;
    /**
     * True from the start of an accepted playLottery until onAnimEnd; while set, further
     * playLottery calls are ignored.
     */
    public boolean playing;

    public LuckyGiftLotteryLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The 300dp animation view sits in the middle of the overlay.
        setGravity(Gravity.CENTER);
    }

    /**
     * Static bridge used by the animator listener in playLottery to reach onAnimEnd on the layout.
     */
    public static final void notifyAnimEnd(LuckyGiftLotteryLayout luckyGiftLotteryLayout) {
        luckyGiftLotteryLayout.onAnimEnd();
    }

    /**
     * Runs when the Lottie composition finishes loading and starts playback on the view passed in.
     */
    public static final void onCompositionLoaded(LottieAnimationView lottieAnimationView, LottieComposition composition) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$animView");
        FMLog.INSTANCE.debug("LuckyGiftLotteryLayout", "addLottieOnCompositionLoadedListener");
        lottieAnimationView.playAnimation();
    }

    public final void showDialog(GiftInfo giftInfo, LuckyGiftLotteryResp luckyGiftLotteryResp) {
        // The dialog and its confirm handler are created only on the first call; later calls reuse
        // both.
        if (this.dialog == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LuckyGiftResultDialog luckyGiftResultDialog = new LuckyGiftResultDialog(context);
            this.dialog = luckyGiftResultDialog;
            luckyGiftResultDialog.setOnConfirmListener(new Function3() {
                public void onConfirm(Dialog dialog, GiftInfo luckyGift, LuckyGiftLotteryResp result) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    Intrinsics.checkNotNullParameter(luckyGift, "luckyGift");
                    Intrinsics.checkNotNullParameter(result, "result");
                    dialog.dismiss();
                    // The listener is read at confirm time, so one set after the dialog was built
                    // is still used; with none set, confirming only dismisses the dialog.
                    GiftLotteryListener mListener = LuckyGiftLotteryLayout.this.getMListener();
                    if (mListener != null) {
                        mListener.onLotteryResult(luckyGift, result);
                    }
                }

                @Override
                public Object invoke(Object dialog, Object luckyGift, Object result) {
                    onConfirm((Dialog) dialog, (GiftInfo) luckyGift, (LuckyGiftLotteryResp) result);
                    return Unit.INSTANCE;
                }
            });
        }
        // Data is pushed into the dialog before show, so it opens with the current result.
        LuckyGiftResultDialog resultDialog = this.dialog;
        if (resultDialog != null) {
            resultDialog.showResult(giftInfo, luckyGiftLotteryResp);
        }
        LuckyGiftResultDialog shownDialog = this.dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    public final GiftLotteryListener getMListener() {
        return this.mListener;
    }

    @Override
    public View getLayout() {
        return this;
    }

    /**
     * Reverses showOverlay: the layout stops consuming clicks and turns transparent before being
     * hidden.
     */
    public final void hideOverlay() {
        setClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        ViewUtils.hide(this);
    }

    public final void onAnimEnd() {
        FMLog.INSTANCE.debug("LuckyGiftLotteryLayout", "onAnimEnd");
        // The view is kept for reuse; only its playback is stopped here.
        LottieAnimationView lottieAnimationView = this.animView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
            lottieAnimationView.clearAnimation();
        }
        this.playing = false;
        // Both values are set together in playLottery, so after a normal play the dialog is shown;
        // with either missing, the dialog step is skipped.
        if (!(this.lotteryResp == null || this.luckyGift == null)) {
            GiftInfo giftInfo = this.luckyGift;
            Intrinsics.checkNotNull(giftInfo);
            LuckyGiftLotteryResp luckyGiftLotteryResp = this.lotteryResp;
            Intrinsics.checkNotNull(luckyGiftLotteryResp);
            showDialog(giftInfo, luckyGiftLotteryResp);
        }
        // The overlay is hidden and the sound played whether or not a dialog was shown.
        hideOverlay();
        SoundManager.play$default(SoundManager.INSTANCE, "lucky_gift_lottery.mp3", false, 1, 2, (Object) null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses any open dialog along with the view and drops the reference, forcing a rebuild
        // in the next showDialog.
        LuckyGiftResultDialog luckyGiftResultDialog = this.dialog;
        if (luckyGiftResultDialog != null) {
            luckyGiftResultDialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public void playLottery(GiftInfo giftInfo, LuckyGiftLotteryResp luckyGiftLotteryResp) {
        Intrinsics.checkNotNullParameter(giftInfo, "luckyGift");
        Intrinsics.checkNotNullParameter(luckyGiftLotteryResp, "lotteryResp");
        // A call made while playing is dropped entirely, including its gift and response; nothing
        // is queued.
        if (!this.playing) {
            FMLog.INSTANCE.debug("LuckyGiftLotteryLayout", "playLotteryAnim");
            this.playing = true;
            this.luckyGift = giftInfo;
            this.lotteryResp = luckyGiftLotteryResp;
            // The overlay is shown before the animation view is created or replayed.
            showOverlay();
            LottieAnimationView lottieAnimationView = this.animView;
            if (lottieAnimationView == null) {
                LottieAnimationView view = new LottieAnimationView(getContext());
                // Only the first play reaches this branch, so the view is added to the layout
                // exactly once.
                addView(view, new LinearLayout.LayoutParams(DensityUtils.dp(300), DensityUtils.dp(300)));
                view.setImageAssetsFolder("lottie");
                view.setAnimation("lottie/lucky_gift_lottery.json");
                view.addAnimatorListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        FMLog.INSTANCE.debug("LuckyGiftLotteryLayout", "onAnimationEnd");
                        LuckyGiftLotteryLayout.notifyAnimEnd(LuckyGiftLotteryLayout.this);
                    }
                });
                // On this first build playAnimation is called right away and again from the
                // composition-loaded listener.
                view.addLottieOnCompositionLoadedListener(composition -> onCompositionLoaded(view, composition));
                view.playAnimation();
                // Stored only after setup, so later calls take the replay branch below.
                this.animView = view;
                return;
            }
            // Later plays restart the existing view; the end listener attached on the first build
            // still calls onAnimEnd.
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    @Override
    public void setListener(GiftLotteryListener giftLotteryListener) {
        Intrinsics.checkNotNullParameter(giftLotteryListener, "listener");
        this.mListener = giftLotteryListener;
    }

    public final void setMListener(GiftLotteryListener giftLotteryListener) {
        this.mListener = giftLotteryListener;
    }

    /**
     * Being clickable makes the layout consume touches while shown, and the fixed overlay
     * background replaces the transparent one hideOverlay sets.
     */
    public final void showOverlay() {
        setClickable(true);
        setBackgroundColor(-1895825408);
        ViewUtils.show(this);
    }

    public LuckyGiftLotteryLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setGravity(Gravity.CENTER);
    }

    public LuckyGiftLotteryLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setGravity(Gravity.CENTER);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
