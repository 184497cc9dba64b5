/*
 * Queues incoming gifts and plays them one at a time as an image tween, an SVGA animation or a VAP
 * video, adding one child view per gift. playGift preloads resources through GiftResManager and
 * appends to a lock-guarded queue capped at ten. checkPlayAnim then starts the first gift whose
 * resource is ready, and resource updates from GiftResManager re-run that check. Playback paths
 * finish in onAnimEnd, which removes the child, clears isPlaying, hides the dim mask and starts
 * the next gift. Once destroyed, by onDestroy or on window detach, the layout ignores further play
 * requests.
 */
package com.drarirel.funlove.mix.gift.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseutil.log.FMLog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import giftres.GiftResManager
import textutil.StringUtils
import ui.hideWithAnimation
import giftanim.GiftAnimHost
import giftanim.GiftAnimListener
import display.DensityUtils
import display.ScreenUtils
import animator.AnimatorEndListener
import image.ImageLoader
import svga.SvgaPlayCallback
import java.io.FileInputStream

/**
 * 礼物动画播放控制类
 */
class GiftAnimLayout : FrameLayout, GiftAnimHost, ValueAnimator.AnimatorUpdateListener,
    GiftResManager.Listener {

    /**
     * Receives mask, quick-send visibility and quick-send click events; every call on it is
     * null-safe, so the layout still plays gifts without one.
     */
    var mListener: GiftAnimListener? = null
    /**
     * The child view of the gift now playing; onAnimEnd removes it, and onAnimationUpdate moves it
     * during image gifts.
     */
    private var currentView: View? = null
    /**
     * True from the moment a gift starts until onAnimEnd; while set, checkPlayAnim starts nothing,
     * so only one gift plays at a time.
     */
    private var isPlaying: Boolean = false
    private var isDestroyed: Boolean = false
    /**
     * Gifts waiting to play, oldest first; playGift, getNextAvailableGift and clearAll change it
     * only while holding queueLock.
     */
    private val pendingGifts: MutableList<GiftInfo> = mutableListOf()
    private val queueLock = Any()
    /**
     * Drives only image gifts; playImageGift gives it a 3300 ms duration and a value of 3300,
     * which onAnimationUpdate reads as milliseconds, and its end calls onAnimEnd(null).
     */
    private val animator = ValueAnimator.ofInt(0, 1)
    /**
     * Half the screen height below the status bar; with a 2400 px screen and a 100 px status bar
     * it is 1150, the reference bottom margin for the image tween.
     */
    private val centerOffset = (ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight(context)) / 2

    /**
     * Set by setNeedQuickSend; when false, showQuickSend returns before touching the button.
     */
    private var needQuickSend = true
    /**
     * Property initializers run before any constructor body, so the button becomes the first
     * child; gift views are later inserted at index 0 and draw beneath it.
     */
    private val quickSendButton = GiftQuickSendButton(context).apply {
        this@GiftAnimLayout.addView(
            this,
            DensityUtils.dpToPx(64f),
            DensityUtils.dpToPx(64f)
        )
        (layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            marginEnd = DensityUtils.dpToPx(10)
            bottomMargin = DensityUtils.dpToPx(140)
        }
        // Starts hidden; this code never unhides it directly, and showQuickSend only fills it and
        // asks the listener to show it.
        hideWithAnimation()
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initialize()
    }

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        initialize()
    }

    /**
     * Shared by all three constructors: routes the animator's end to onAnimEnd(null), forwards
     * quick-send clicks to the listener and subscribes to resource updates, which onDestroy
     * undoes.
     */
    private fun initialize() {
        animator.addUpdateListener(this)
        animator.addListener(object : AnimatorEndListener() {
            // Cancelling a running animator also ends it, so clearAll's animator.cancel() reaches
            // onAnimEnd as well.
            override fun onAnimationEnd(animation: Animator) {
                onAnimEnd(null)
            }
        })
        quickSendButton.mListener = object : GiftQuickSendButton.OnQuickSendListener {
            override fun onGiftClick(giftInfo: GiftInfo) {
                FMLog.debug("GiftAnimLayout", "onClickGift")
                // animType 1 gifts hide the button before the send is passed on, as doPlayAnim
                // also does when such a gift starts playing.
                if (giftInfo.animType == 1) {
                    quickSendButton.hideWithAnimation()
                    mListener?.setQuickSendVisible(false)
                }
                mListener?.onQuickSendGift(giftInfo)
            }

            override fun onCancel() {
                mListener?.setQuickSendVisible(false)
            }
        }
        GiftResManager.shared.register(this)
    }

    override fun setListener(listener: GiftAnimListener) {
        this.mListener = listener
    }

    override fun setNeedQuickSend(value: Boolean) {
        this.needQuickSend = value
    }

    override fun getLayout(): View {
        return this
    }

    /**
     * Scans in queue order and removes only the first ready gift, so a gift still loading keeps
     * its place while a later ready gift goes ahead; returns null when none is ready.
     */
    private fun getNextAvailableGift(): GiftInfo? {
        synchronized(queueLock) {
            // 找到第一个资源准备好的礼物
            val iterator = pendingGifts.iterator()
            while (iterator.hasNext()) {
                val gift = iterator.next()
                // 检查资源是否准备好
                val isReady = GiftResManager.shared.isReady(gift)
                if (isReady) {
                    pendingGifts.remove(gift)  // 从队列中移除
                    return gift
                }
            }
        }
        return null
    }

    override fun playGift(giftList: List<GiftInfo>) {
        if (isDestroyed) return
        FMLog.debug("GiftAnimLayout", "playGift gift=${giftList.size}")
        if (giftList.isEmpty()) {
            return
        }
        giftList.forEach {
            GiftResManager.shared.preload(it)
        }
        synchronized(queueLock) {
            pendingGifts.addAll(giftList)
            val queueSize = pendingGifts.size
            // 限制队列最大长度为10
            if (queueSize > 10) {
                val subListSize = pendingGifts.subList(queueSize - 10, queueSize).toList()
                FMLog.debug("GiftAnimLayout", "subListSize=${subListSize.size}")
                pendingGifts.clear()
                pendingGifts.addAll(subListSize)
            }
        }
        // 全屏礼物不展示
        giftList.firstOrNull()?.takeIf {
            // Only the batch's first gift is checked: not a preview, sent by this user and
            // animType 0.
            !it.preview && it.isSendBySelf && it.animType == 0
        }?.also {
            showQuickSend(it)
        }
        // Runs after queuing so an already ready gift starts now; others start later from
        // onGiftUpdated.
        checkPlayAnim()
    }

    override fun showQuickSend(giftInfo: GiftInfo) {
        if (isDestroyed) return
        if (!needQuickSend) return
        // When the gift carries a luckyGift, that one is put on the button instead of the gift
        // itself.
        val luckyGift = giftInfo.luckyGift
        if (luckyGift != null) {
            quickSendButton.setGift(luckyGift)
        } else {
            quickSendButton.setGift(giftInfo)
        }
        mListener?.setQuickSendVisible(true)
    }

    override fun enqueueGift(gift: GiftInfo) {
        // A single gift takes the batch path, including preload and the ten-item cap.
        this.playGift(listOf(gift))
    }

    /**
     * GiftResManager calls this when a gift's resource changes; re-checking lets a queued gift
     * that just became ready start if nothing is playing.
     */
    override fun onGiftUpdated(gift: GiftInfo) {
        if (isDestroyed) {
            return
        }
        checkPlayAnim()
    }

    override fun hideQuickSend() {
        if (isDestroyed) return
        quickSendButton.hideWithAnimation()
        mListener?.setQuickSendVisible(false)
    }

    /**
     * Empties the queue before cancelling the animator, so the onAnimEnd that the cancel triggers
     * finds nothing to play next.
     */
    override fun clearAll() {
        synchronized(queueLock) {
            pendingGifts.clear()
        }
        animator.cancel()
        if (currentView is SVGAImageView) {
            val svgaImageView = currentView as SVGAImageView
            svgaImageView.stopAnimation()
            svgaImageView.clearAnimation()
        }
    }

    override fun setSendTarget(from: String, to: String?) {
        quickSendButton.mFrom = from
        quickSendButton.mTargetImId = to
    }

    /**
     * 检查并播放礼物动画
     */
    private fun checkPlayAnim() {
        val empty = (pendingGifts.isEmpty())
        FMLog.debug(
            "GiftAnimLayout",
            "checkPlayAnim isPlaying=${isPlaying}, empty=${empty}"
        )
        // Starts at most one gift per call; if none is ready, nothing plays until the next
        // playGift, onGiftUpdated or onAnimEnd.
        if (!isPlaying && !empty && !isDestroyed) {
            // 只获取一个资源已准备好的礼物
            getNextAvailableGift()?.also {
                doPlayAnim(it)
            }
        }
    }

    /**
     * 播放礼物动画
     */
    private fun doPlayAnim(info: GiftInfo) {
        FMLog.debug("GiftAnimLayout", "doPlayAnim ${info}")
        // animType 0 plays as an image tween only when resType is "img"; any other resType ends at
        // once through onAnimEnd(null), which moves on. animType 1 uses the MP4 (VAP) source when
        // it is a valid string, otherwise SVGA.
        when (info.animType) {
            0 -> {
                if (info.resType == "img") {
                    playImageGift(info)
                } else {
                    onAnimEnd(null)
                }
            }

            1 -> {
                if (info.isSendBySelf && info.animType == 1) {
                    hideQuickSend()
                }
                val giftSourceMp4 = info.giftSourceMp4
                if (giftSourceMp4 != null && StringUtils.isValid(giftSourceMp4)) {
                    playVapGift(info)
                } else {
                    playSvgaGift(info)
                }
            }
        }
    }

    /**
     * Common end step: info is null from the animator or a missing resource, and the gift itself
     * from the SVGA and VAP callbacks, which lets a self-sent gift bring the quick-send button
     * back.
     */
    private fun onAnimEnd(info: GiftInfo?) {
        FMLog.debug("GiftAnimLayout", "onAnimEnd ${isDestroyed}")
        if (isDestroyed) {
            return
        }
        currentView?.also {
            removeView(it)
        }
        info?.takeIf {
            !it.preview && it.isSendBySelf && it.showQuickSendViewAfterAnimEnd()
        }?.also {
            showQuickSend(it)
        }
        currentView = null
        isPlaying = false
        hideMask()
        // Chains playback, so the next ready gift starts right away.
        checkPlayAnim()
    }

    private fun playImageGift(info: GiftInfo) {
        val resFile = GiftResManager.shared.getResFile(info)
        // A missing file skips the gift before isPlaying is set.
        if (resFile == null) {
            onAnimEnd(null)
            return
        }
        isPlaying = true
        val imageView = FMImageView(context)
        ImageLoader.load(imageView, resFile.absolutePath)

        // A width or height of 0 falls back to 150 dp.
        val width = if (info.width == 0) DensityUtils.dpToPx(150) else info.width
        val height = if (info.height == 0) DensityUtils.dpToPx(150) else info.height

        val layoutParams = LayoutParams(
            width,
            height
        ).apply {
            // Bottom-aligned, so the bottomMargin set in onAnimationUpdate is the distance above
            // this layout's bottom edge.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        addView(imageView, 0, layoutParams)
        this.animator.setDuration(3300)
        this.animator.setIntValues(3300)
        this.currentView = imageView
        this.animator.start()
    }

    private fun playSvgaGift(info: GiftInfo) {
        // isPlaying is set before the file check; the missing-file path clears it again in
        // onAnimEnd.
        isPlaying = true
        val resFile = GiftResManager.shared.getResFile(info)
        if (resFile == null) {
            FMLog.debug("GiftAnimLayout", "playFullSvgaGift resFile is null")
            onAnimEnd(null)
            return
        }
        // SVGA and VAP gifts dim the background; onAnimEnd hides the mask after every gift,
        // including image gifts that never showed it.
        showMask()
        val svgaImageView = SVGAImageView(context)
        val parser = SVGAParser.shareParser()
        addView(svgaImageView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        parser.setFrameSize(measuredWidth, measuredHeight)
        // One loop, so SvgaCallback.onFinished ends the gift after a single pass.
        svgaImageView.setLoops(1)

        parser.decodeFromInputStream(
            FileInputStream(resFile),
            "",
            SvgaLoadListener(svgaImageView, this, info),
            true
        )
        currentView = svgaImageView
    }

    private fun playVapGift(info: GiftInfo) {
        isPlaying = true
        val resFile = GiftResManager.shared.getResFile(info)
        if (resFile == null) {
            FMLog.debug("GiftAnimLayout", "playFullVapGift resFile is null")
            onAnimEnd(null)
            return
        }
        FMLog.info("GiftAnimLayout", "playFullVapGift start:$resFile")
        showMask()
        val animView = AnimView(context)
        // FIT_XY stretches frames to the view; adjustVideoSize later resizes the view so the
        // stretch keeps the video's aspect ratio.
        animView.setScaleType(ScaleType.FIT_XY)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        addView(animView, 0, layoutParams)

        animView.setAnimListener(VapAnimListener(animView, this, info))
        animView.startPlay(resFile)
        currentView = animView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Returns when no view is playing, such as after onAnimEnd has cleared currentView.
        val view = this.currentView ?: return
        val progress = animation.animatedValue.toString().toInt()
        val measuredHeight = view.measuredHeight
        // Four phases by elapsed ms: fade in and rise at half scale, bounce the scale in the
        // middle, rise further at 0.73 scale, then rise more while fading out.
        val (alpha, scale, offsetY) = if (progress <= 530) {
            // 移动到中心点 0 → 530ms
            val alpha = progress / 530f
            val marginBottom = (((centerOffset - measuredHeight * 0.73f / 2) * alpha).toInt())
            Triple(alpha, 0.5f, marginBottom)
        } else if (progress <= 2220) {
            val alpha = 1f
            val marginBottom = centerOffset - measuredHeight / 2
            // Piecewise linear bounce; at 800 ms the first segment gives 0.5 + 270 × 0.5 / 570 ≈
            // 0.737.
            val scale = when {
                progress < 1100 -> {
                    // 0.5 → 1
                    0.5f + (progress - 530) * 0.5f / 570
                }

                progress < 1290 -> {
                    // 1 → 0.8
                    1f - (progress - 1100) * 0.2f / 190
                }

                progress < 1400 -> {
                    // 0.8 → 0.94
                    (progress - 1290) * 0.14f / 110 + 0.8f
                }

                progress < 1510 -> {
                    // 0.94 → 0.75
                    0.94f - (progress - 1400) * 0.19f / 110
                }

                progress < 1590 -> {
                    // 0.75 → 0.87
                    0.75f + (progress - 1510) * 0.12f / 80
                }

                progress < 2060 -> {
                    // 0.87 → 0.74
                    0.87f - (progress - 1590) * 0.13f / 470
                }

                progress < 2120 -> {
                    // 0.74 → 0.8
                    0.74f + (progress - 2060) * 0.06f / 60
                }

                progress < 2220 -> {
                    // 0.8 → 0.73
                    0.8f - (progress - 2120) * 0.07f / 100
                }

                else -> {
                    0.73f
                }
            }
            Triple(alpha, scale, marginBottom)
        } else if (progress < 2420) {
            // Over 200 ms the margin grows from centerOffset toward half of centerOffset more,
            // less 0.365 of the view's height.
            val marginBottom =
                (centerOffset + ((centerOffset / 2 - measuredHeight * 0.73f / 2) * ((progress - 2220) / 200f)))
            Triple(1f, 0.73f, marginBottom.toInt())
        } else if (progress > 3300) {
            Triple(1f, 1f, 0)
        } else {
            val marginBottom =
                (centerOffset + (centerOffset / 2) + ((centerOffset / 2 - measuredHeight * 0.73f / 2) * ((progress - 2420) / 880f))).toInt()
            // Alpha falls linearly from 1 to 0 over the last 880 ms; at 2860 ms it is 0.5.
            Triple(1 - (progress - 2420) / 880f, 0.73f, marginBottom)
        }
        // 设置透明度
        view.setAlpha(alpha)
        // 设置缩放
        view.scaleX = scale
        view.scaleY = scale
        // 设置底部边距
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.bottomMargin = offsetY
        // Reassigning layoutParams requests a new layout so the margin change takes effect.
        view.layoutParams = layoutParams
    }

    override fun onDestroy() {
        // Set first, so the onAnimEnd triggered by clearAll's cancel returns early and starts
        // nothing.
        isDestroyed = true
        GiftResManager.shared.unregister(this)
        clearAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // isDestroyed is never reset, so after detaching the layout plays nothing even if attached
        // again.
        onDestroy()
    }

    private fun showMask() {
        mListener?.onMaskShown()
        setBackgroundColor(-0x71000000)
        // While clickable the whole layout consumes touches, keeping them from views beneath the
        // mask.
        setClickable(true)
    }

    private fun hideMask() {
        mListener?.onMaskHidden()
        setBackgroundColor(Color.TRANSPARENT)
        setClickable(false)
    }

    private class SvgaLoadListener(
        private val view: SVGAImageView,
        private val layout: GiftAnimLayout,
        private val info: GiftInfo
    ) : SVGAParser.ParseCompletion {
        /**
         * Ends the gift when its SVGA loop finishes, passing the gift so quick-send can reappear.
         */
        private class SvgaCallback(private val layout: GiftAnimLayout, private val info: GiftInfo) :
            SvgaPlayCallback() {
            override fun onFinished() {
                layout.onAnimEnd(info)
            }
        }


        override fun onComplete(videoItem: SVGAVideoEntity) {
            FMLog.debug("GiftAnimLayout", "complete")
            view.setVideoItem(videoItem)
            view.startAnimation()
            view.setCallback(SvgaCallback(layout, info))
        }

        /**
         * A parse error still ends the gift so the queue keeps moving.
         */
        override fun onError() {
            FMLog.debug("GiftAnimLayout", "error")
            layout.onAnimEnd(info)
        }
    }

    private class VapAnimListener(
        private val view: AnimView,
        private val layout: GiftAnimLayout,
        private val info: GiftInfo
    ) : IAnimListener {
        override fun onVideoStart() {
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        }

        /**
         * The player may call back off the UI thread, as the logged thread name shows; post runs
         * onAnimEnd on the view's UI thread, where views may be removed.
         */
        override fun onVideoComplete() {
            FMLog.debug("GiftAnimLayout", "complete Thread:${Thread.currentThread().name}")
            view.post {
                layout.onAnimEnd(info)
            }
        }

        override fun onVideoDestroy() {
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            FMLog.debug("GiftAnimLayout", "error Thread:${Thread.currentThread().name} errorType:${errorType} errorMsg:${errorMsg}")
            view.post {
                layout.onAnimEnd(info)
            }
        }

        /**
         * Resizing is also posted; returning the default result lets playback go on.
         */
        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            view.post {
                adjustVideoSize(view, config)
            }
            return super.onVideoConfigReady(config)
        }

        companion object {
            fun adjustVideoSize(animView: AnimView, config: AnimConfig) {
                val layoutParams = animView.layoutParams
                layoutParams.width = ScreenUtils.getScreenWidth()
                // Width fills the screen and height keeps the video's ratio: a 1080 px screen and
                // a 750 by 1500 video give 2160 px.
                val height = (ScreenUtils.getScreenWidth() * (config.height * 1.0f / config.width)).toInt()
                FMLog.debug(
                    "GiftAnimLayout",
                    "onVideoConfigReady view with:${ScreenUtils.getScreenWidth()} height:${height}"
                )
                layoutParams.height = height
                animView.layoutParams = layoutParams
            }
        }
    }
}
