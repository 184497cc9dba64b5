/*
 * Shows a video inside a card. For one's own video, setVideoShow sizes the VideoView and its cover
 * to the card width and calls playVideo. Otherwise it shows the GIF preview view and hides the
 * VideoView. playVideo registers the prepare, error and info listeners before setting the path.
 * Those listeners read the muted, looping and triedOriginalUrl fields and report progress to
 * videoPlayListener. releaseVideoView stops playback and detaches the listeners.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.drarirel.funlove.appbase.databinding.LayoutVideoShowViewBinding;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.log.FMLog;

import avatar.AvatarLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.video.VideoProxyCache;

import ui.ViewUtils;

public final class FLVideoShowView extends CardView {

    /**
     * A static holder with no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set to true by the prepare callback once the player is ready and playback has started.
     */
    public boolean prepared;
    // 播放状态回调：0 开始播放，1 准备就绪，2 开始渲染，3 播放失败
    public Function1<? super Integer, Unit> videoPlayListener;
    /**
     * Records that an error already caused a retry with the original URL. The next error is then
     * reported as a failure instead of retried.
     */
    public boolean triedOriginalUrl;
    /**
     * Read by the prepare callback to zero the volume. It defaults to true and is overwritten on
     * every playVideo call.
     */
    public boolean muted;
    public boolean looping;
    /**
     * The inflated layout, which holds the VideoView, the cover image, the GIF view and the status
     * text.
     */
    public final LayoutVideoShowViewBinding binding;

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this card.
     * Turning off both z-order flags keeps the video surface below the window, so the cover can be
     * drawn over it.
     */
    public FLVideoShowView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutVideoShowViewBinding binding = LayoutVideoShowViewBinding.inflate(inflater, this, true);
        this.binding = binding;
        muted = true;
        looping = true;
        this.binding.videoView.setZOrderOnTop(false);
        this.binding.videoView.setZOrderMediaOverlay(false);
    }


    public FLVideoShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutVideoShowViewBinding binding = LayoutVideoShowViewBinding.inflate(inflater, this, true);
        this.binding = binding;
        muted = true;
        looping = true;
        this.binding.videoView.setZOrderOnTop(false);
        this.binding.videoView.setZOrderMediaOverlay(false);
    }

    /**
     * Returns the stored listener, cast to take Integer codes, or null if none is set.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getVideoPlayListener() {
        return (Function1<Integer, Unit>) videoPlayListener;
    }

    public final VideoView getVideoView() {
        VideoView videoView = binding.videoView;
        return videoView;
    }

    /**
     * 播放视频
     *
     * @param videoUrl     视频播放链接
     * @param isLoop       是否循环播放
     * @param isMute       是否静音
     * @param seekPosition 跳转到指定时间播放
     */
    public final void playVideo(final String videoUrl, final boolean isLoop, final boolean isMute, final int seekPosition) {
        FMLog log = FMLog.INSTANCE;
        log.debug("FLVideoShowView", "playVideo " + videoUrl + ", " + isLoop + ", " + isMute + ", " + seekPosition);
        // These fields are stored before the null check because the prepare callback reads them,
        // not the parameters. Values from the latest call are the ones applied.
        muted = isMute;
        looping = isLoop;
        // A null URL returns before any listener is registered, so nothing is reported.
        if (videoUrl == null) {
            return;
        }

        String proxyUrl = videoUrl;
        // 远程视频链接才进行代理
        if (StringsKt.startsWith(videoUrl, "http", false)) {
            proxyUrl = VideoProxyCache.INSTANCE.getProxyUrl(videoUrl);
        }

        // 注册事件监听
        binding.videoView.setOnPreparedListener((mp) -> {
            mp.setLooping(looping);
            if (muted) {
                mp.setVolume(0.0f, 0.0f);
            }
            FMLog.INSTANCE.debug("FLVideoShowView", "setOnPreparedListener ");
            prepared = true;
            // 视频准备完毕后，才开始播放视频
            binding.videoView.start();
            Function1<? super Integer, Unit> listener = videoPlayListener;
            if (listener != null) {
                listener.invoke(1);
            }
        });

        // On the first error, the raw videoUrl is tried again in place of the proxied one. The
        // flag is a field, so after one retry any later error on this view reports 3 directly.
        // Returning true marks the error as handled.
        binding.videoView.setOnErrorListener((mp, what, ext) -> {
            FMLog.INSTANCE.debug("FLVideoShowView", "onError what=" + what + ", ext=" + ext);
            if (triedOriginalUrl) {
                // 如果尝试使用原始URL，但是失败了，播放失败
                Function1<? super Integer, Unit> listener = videoPlayListener;
                if (listener != null) {
                    listener.invoke(3);
                }
            } else {
                // 首次失败，改用原始URL重试
                triedOriginalUrl = true;
                FMLog.INSTANCE.debug("FLVideoShowView", "play original url=" + videoUrl);
                binding.videoView.setVideoPath(videoUrl);
            }
            // 消费事件
            return true;
        });

        binding.videoView.setOnInfoListener((mp, what, extra) -> {
            FMLog.INSTANCE.debug("FLVideoShowView", "onInfo what=" + what + ", ext=" + extra);
            // Only the rendering-start event hides the cover and reports 2. All other info codes
            // are just logged.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // 开始渲染后隐藏封面
                ViewUtils.hide(binding.ivCover);
                Function1<? super Integer, Unit> listener = videoPlayListener;
                if (listener != null) {
                    listener.invoke(2);
                }
            }
            return true;
        });

        FMLog.INSTANCE.debug("FLVideoShowView", "proxyUrl " + proxyUrl);
        // If the proxy returns null, the listeners stay registered but no path is set and code 0
        // is never sent.
        if (proxyUrl == null) {
            return;
        }

        binding.videoView.setVideoPath(proxyUrl);

        // The seek target is one less than the given value, so 5000 seeks to 4999. Zero or
        // negative values do not seek.
        if (seekPosition > 0) {
            binding.videoView.seekTo(seekPosition - 1);
        }

        // Code 0 fires right after the path is set, which is before the asynchronous prepare that
        // later sends 1.
        Function1<? super Integer, Unit> listener = videoPlayListener;
        if (listener != null) {
            listener.invoke(0);
        }
    }

    /**
     * 回收视频
     */
    public final void releaseVideoView() {
        FMLog log = FMLog.INSTANCE;
        log.info("FLVideoShowView", "releaseVideoView" );
        // stopPlayback releases the player. Clearing the listeners afterwards stops later
        // callbacks from reaching this view or videoPlayListener.
        binding.videoView.pause();
        binding.videoView.stopPlayback();
        binding.videoView.setMediaController(null);
        binding.videoView.setOnPreparedListener(null);
        binding.videoView.setOnErrorListener(null);
        binding.videoView.setOnInfoListener(null);
    }

    // isLoop、isMute 未指定时默认为 true
    public static void setVideoShow$default(
            FLVideoShowView view,
            int viewWith, String videoCover, String videoGif, String videoUrl,
            boolean isSelf, int videoWith, int videoHigh, boolean isLoop, boolean isMute,
            int mask, Object marker) {
        // Bit 128 forces isLoop to true and bit 256 forces isMute to true, whatever the passed
        // values. For example, mask 384 makes both true. Other bits are ignored.
        view.setVideoShow(viewWith, videoCover, videoGif, videoUrl, isSelf, videoWith, videoHigh,
                (mask & 128) != 0 ? true : isLoop,
                (mask & 256) != 0 ? true : isMute);
    }

    /**
     * 准备播放视频准备
     *
     * @param viewWith      控件宽度
     * @param videoCover    视频封面URL
     * @param videoGif      视频动图URL
     * @param videoUrl      视频链接
     * @param isSelf        是否是自己发布的视频
     * @param videoWith     视频宽度
     * @param videoHigh     视频高度
     * @param isLoop        是否进行循环播放
     * @param isMute        是否静音播放
     */
    public final void setVideoShow(int viewWith, String videoCover, String videoGif, String videoUrl, boolean isSelf, int videoWith, int videoHigh, boolean isLoop, boolean isMute) {
        FMLog log = FMLog.INSTANCE;
        log.debug("FLVideoShowView", "setVideoShow viewWith:" + viewWith + ", videoCover:" + videoCover + ",videoGif:" + videoGif + " videoUrl:" + videoUrl + ", isSelf:" + isSelf + " , "
                + videoWith + ", " + videoHigh + ", " + isLoop + ", " + isMute);

        // Returns when both values are non-positive, and for one's own video, which is sized from
        // them, when either is, since the video and cover would get a zero size.
        if (isSelf ? (viewWith <= 0 || videoHigh <= 0) : (viewWith <= 0 && videoHigh <= 0)) {
            return;
        }
        // A zero width would make the BigDecimal division throw ArithmeticException. Negative
        // widths are not caught here.
        if (videoWith == 0) {
            return;
        }

        if (isSelf) {
            log.debug("FLVideoShowView", "playVideo is self load video");
            // The scale is rounded to two decimals (HALF_UP) and the product is then truncated.
            // For example, viewWith 1000 and videoWith 720 give 1.39, so a height of 1280 becomes
            // 1779.
            int newHigh = (int) (videoHigh * new BigDecimal(viewWith).divide(
                    new BigDecimal(videoWith), 2, RoundingMode.HALF_UP).floatValue());
            VideoView videoView = binding.videoView;
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            layoutParams.height = newHigh;
            layoutParams.width = viewWith;
            videoView.setLayoutParams(layoutParams);
            ImageView imageView = binding.ivCover;
            ViewGroup.LayoutParams layoutParamsCover = imageView.getLayoutParams();
            layoutParamsCover.height = newHigh;
            layoutParamsCover.width = viewWith;
            imageView.setLayoutParams(layoutParamsCover);
            AvatarLoader.loadImage(imageView, videoCover, 0, null, 6, null);

            // Own videos play from the start, with no seek, using the given loop and mute
            // settings.
            playVideo(videoUrl, isLoop, isMute, 0);
        } else {
            // For others' videos, isLoop and isMute take no part, and no VideoView playback
            // starts. The GIF view receives the raw video size to scale by.
            log.debug("FLVideoShowView", "playVideo is other load gif");
            VideoShowGifView videoShowGifView = binding.videoViewGif;
            ViewUtils.show(videoShowGifView);
            VideoView videoView = binding.videoView;
            ViewUtils.hide(videoView);
            binding.videoViewGif.updateCover(videoGif, videoCover, videoWith, videoHigh);
        }
    }

    /**
     * 显示/隐藏状态文字
     *
     * @param isVisible true显示，false隐藏
     */
    public final void setStatusVisible(boolean isVisible) {
        FMTextView txtStatus = binding.txtStatus;
        ViewUtils.setVisible(txtStatus, isVisible);
    }

    /**
     * Receives codes 0 (path set), 1 (prepared and started), 2 (rendering started) and 3 (failed
     * after retry).
     */
    public final void setVideoPlayListener(Function1<? super Integer, Unit> listener) {
        this.videoPlayListener = listener;
    }

    public static final class Companion {

        public Companion() {
        }
    }

}
