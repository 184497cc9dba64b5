/*
 * Binds a voice greeting row and keeps it in step with playback through KVO events from its
 * GreetItemData. bindData stores the item, rebinds the KvoBinder to it and sizes the bubble by
 * duration. Changes to kvo_play and kvo_remain_duration then reach playStateUpdate and
 * remainDurationUpdate. These swap the static icon for an SVGA speaking animation and update the
 * seconds shown. Attaching rebinds the source, while detaching stops the animation and unbinds, so
 * off-screen rows get no events.
 */
package app.greeting;


import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData;
import com.drarirel.funlove.me.databinding.LayoutGreetingVoiceItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import holder.BaseItemViewHolder;

import display.DensityUtils;

import kvo.KvoEvent;

import kvo.KvoBinder;

import ui.ViewUtils;

public final class GreetingVoiceViewHolder extends BaseItemViewHolder<GreetItemData> {
    public static final Companion Companion = new Companion();

    public final LayoutGreetingVoiceItemBinding binding;

    /**
     * Routes GreetItemData change events to this holder's annotated methods. bindData unbinds
     * everything first, so only the current item is a source.
     */
    public final KvoBinder kvoBinder;

    /**
     * The item last passed to bindData. While it is null, both KVO handlers and onViewAttached do
     * nothing.
     */
    public GreetItemData data;

    public static final class Companion {
        public Companion() {
        }
    }

    public GreetingVoiceViewHolder(LayoutGreetingVoiceItemBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
        this.kvoBinder = new KvoBinder(this);
    }

    /**
     * Decodes the asset asynchronously. On success it shows the animation in place of the icon and
     * plays from frame 0. A decode error is ignored.
     */
    public final void playSvgaAnim() {
        SVGAParser.shareParser().decodeFromAssets("sincere_speak.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                GreetingVoiceViewHolder greetingVoiceViewHolder = GreetingVoiceViewHolder.this;
                SVGADrawable drawable = new SVGADrawable(videoItem);
                greetingVoiceViewHolder.binding.svgaAnim.setImageDrawable(drawable);
                FMImageView fMImageView = greetingVoiceViewHolder.binding.ivIcon;
                ViewUtils.invisible(fMImageView);
                SVGAImageView sVGAImageView = greetingVoiceViewHolder.binding.svgaAnim;
                ViewUtils.visible(sVGAImageView);
                greetingVoiceViewHolder.binding.svgaAnim.stepToFrame(0, true);
            }

            @Override
            public void onError() {
            }
        });
    }

    @KvoMethodAnnotation(name = "kvo_play", sourceClass = GreetItemData.class)
    public final void playStateUpdate(KvoEvent event) {
        GreetItemData greetItemData = this.data;
        if (greetItemData != null) {
            updateDuration(greetItemData.getDuration());
            if (greetItemData.isPlay()) {
                ViewUtils.visible(this.binding.svgaAnim);
                ViewUtils.gone(this.binding.ivIcon);
                // When isAnimating() reports true, no new load is started.
                if (this.binding.svgaAnim.isAnimating()) {
                    return;
                }
                // Starts a fresh decode only when nothing is animating, so repeated play events do
                // not restart the animation.
                playSvgaAnim();
                return;
            }
            this.binding.svgaAnim.stopAnimation();
            ViewUtils.gone(this.binding.svgaAnim);
            ViewUtils.visible(this.binding.ivIcon);
        }
    }

    @KvoMethodAnnotation(name = "kvo_remain_duration", sourceClass = GreetItemData.class)
    public final void remainDurationUpdate(KvoEvent event) {
        GreetItemData greetItemData = this.data;
        if (greetItemData != null) {
            FMLog.INSTANCE.debug("GreetingVoiceVH", "remainDurationUpdate " + greetItemData.getRemainDuration());
            int remainDuration = greetItemData.getRemainDuration();
            // A remaining time of 0 falls back to the full length. For example, remaining 0 and
            // duration 12000 ms shows 12''.
            if (remainDuration == 0) {
                remainDuration = greetItemData.getDuration();
            }
            updateDuration(remainDuration);
        }
    }

    public final void updateDuration(int durationMs) {
        // Integer division truncates: 4500 ms shows as 4'', and anything under 1000 ms shows 0''.
        int duration = durationMs / 1000;
        this.binding.tvDuration.setText(duration + "''");
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        GreetItemData greetItemData = this.data;
        // Rebinds because onViewDetached unbound everything. A holder that was never bound has no
        // data and skips this.
        if (greetItemData != null) {
            this.kvoBinder.bindSource(greetItemData);
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Stops the animation and drops all bindings, so a detached row neither animates nor
        // reacts to play events.
        this.binding.svgaAnim.stopAnimation(true);
        this.kvoBinder.unbindAll();
    }

    @Override
    public void bindData(GreetItemData item) {
        this.data = item;
        // Unbinding first stops a recycled holder from still listening to its previous item.
        this.kvoBinder.unbindAll();
        this.kvoBinder.bindSource(item);
        updateDuration(item.getDuration());
        // The voice bubble grows by 2dp per second of audio.
        this.binding.layoutVoice.getLayoutParams().width = DensityUtils.dpToPx(90) + ((item.getDuration() / 1000) * DensityUtils.dpToPx(2));
        // The examine label is visible only while the item is in review.
        ViewUtils.setVisible(this.binding.tvExamine, item.isInReview());
    }

    public final void setDeleteButtonVisible(boolean show) {
        ViewUtils.setVisible(this.binding.ivDel, show);
    }
}
