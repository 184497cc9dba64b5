/*
 * Shows a draggable floating video preview over the chat screen, built lazily on first use and
 * attached to the Activity of the target view. Drag callbacks drive a press-and-hold enlarge,
 * highlight the target view when the window's bottom edge reaches it, and dismiss the window when
 * it is dropped there. Two main-thread handlers hold the pending scale-up and the pending
 * half-hide. Showing the window, releasing a drag or leaving half-hidden mode schedules a
 * half-hide after a configured delay, and dragging cancels it.
 */
package com.drarirel.funlove.message.chat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.drarirel.funlove.appbase.widget.video.VideoShowGifView
import com.drarirel.funlove.message.R
import com.drarirel.funlove.mix.api.IMixApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.petterp.floatingx.assist.FxGravity
import device.VibratorUtils
import com.petterp.floatingx.assist.helper.FxConfig
import com.petterp.floatingx.listener.DragListener
import com.petterp.floatingx.listener.control.FxController
import kotlin.math.abs
import resource.resColor
import display.DensityUtils
import display.ScreenUtils
import textutil.formatText
import textutil.trimOrEmpty
import ui.markActive
import ui.markInactive

/**
 * targetView is both the drop zone and the view marked active during drags; clickCall gets 1 on
 * every touch down and 0 on a tap while not half-hidden.
 */
class ChatVideoShowFloat(
    targetView: View,
    clickCall: (Int) -> Unit,
) {
    
    companion object {
        private const val TAG = "ChatVideoShowFloat"
    }
    
    private var title = ""
    
    /**
     * Measured once on the first move while it is still 0; if the measurement itself is 0, it is
     * retried on each move and the zone check is skipped.
     */
    private var targetTopY = 0
    
    /**
     * A tap while this is true restores the window instead of calling clickCall.
     */
    private var halfHidden = false
    
    /**
     * Each kind of delayed task has its own handler, so one can be cleared without cancelling the
     * other.
     */
    private val scaleHandler = Handler(Looper.getMainLooper())
    
    private val halfHideHandler = Handler(Looper.getMainLooper())
    
    /**
     * The run block ends with the let on the Activity, so a non-Activity context leaves this null
     * and every method becomes a no-op; NONE means the first access is not synchronized.
     */
    private val floatingX: FxController? by lazy(LazyThreadSafetyMode.NONE) {
        val ctx = targetView.context
        FxConfig.Builder().run {
            setLayout(R.layout.window_chat_video_show)
            setGravity(FxGravity.RIGHT_OR_TOP)
            // The window starts 220 dp below the status bar; with density 3 and a 72 px status bar
            // the offset is 72 + 660 = 732 px.
            setOffsetXY(
                0f,
                ScreenUtils.getStatusBarHeight(ctx).toFloat() + DensityUtils.dp2pxf(50 + 170)
            )
            setTouchListener(object : DragListener {
                
                private var lastY = 0f
                
                private var inBottomZone = false
                override fun onDown() {
                    FMLog.debug(TAG, "onDown")
                    inBottomZone = false
                    clickCall(1)
                    // The enlarge happens only if the finger stays down for 300 ms, since onCancel
                    // removes it.
                    scaleHandler.postDelayed(ScaleUpTask(this@ChatVideoShowFloat), 300)
                }
                
                override fun onMove(
                    event: MotionEvent,
                    x: Float,
                    y: Float,
                ) {
                    super.onMove(event, x, y)
                    // The lastY > 0 check skips the first move after creation; lastY is not reset
                    // on later downs.
                    if (lastY > 0 && abs(y - lastY) > 1) {
                        targetView.markActive()
                    }
                    lastY = y
                    
                    if (targetTopY == 0) {
                        val array = IntArray(2)
                        targetView.getLocationOnScreen(array)
                        targetTopY = array[1]
                    }
                    if (targetTopY > 0) {
                        // The window is in the zone when its bottom edge reaches the target. For
                        // example, y = 1500, height = 300 and targetTopY = 1750 give 1800 ≥ 1750.
                        // It vibrates only on entering the zone.
                        val halfHide = y + windowHeight >= targetTopY
                        if (halfHide && !inBottomZone) {
                            VibratorUtils.vibrator()?.vibrate(100)
                        }
                        inBottomZone = halfHide
                        targetView.setBackgroundColor(
                            if (halfHide) R.color.chat_window_float_bottom_selector_bg.resColor()
                            else R.color.chat_window_float_bottom_normal_bg.resColor()
                        )
                        // No half-hide may fire mid-drag; onCancel posts a fresh one.
                        halfHideHandler.removeCallbacksAndMessages(null)
                    }
                }
                
                // On release the half-hide is scheduled first, then either a drop-zone dismissal
                // clears it through hideWindow, or an enlarged window shrinks back.
                override fun onCancel() {
                    scaleHandler.removeCallbacksAndMessages(null)
                    postHalfHideTask()
                    targetView.markInactive()
                    if (inBottomZone) {
                        FMLog.debug(TAG, "hideWindows")
                        VibratorUtils.vibrator()?.vibrate(200)
                        hideWindow()
                    } else {
                        if (scaled) {
                            scaled = false
                            val animator1 = ObjectAnimator.ofFloat(videoShowView, "scaleX", 1.1f, 1f)
                            val animator2 = ObjectAnimator.ofFloat(videoShowView, "scaleY", 1.1f, 1f)
                            val set = AnimatorSet()
                            set.playTogether(animator1, animator2)
                            set.duration = 100L
                            set.start()
                            // Does nothing unless half-hidden, in which case it restores and
                            // reschedules.
                            setHalfHidden(false)
                        }
                    }
                }
            })
            setOnClickListener {
                if (halfHidden) {
                    setHalfHidden(false)
                } else {
                    clickCall(0)
                }
            }
            val activity = ctx as? Activity
            activity?.let { a ->
                build().attach(a)
            }
        }
    }
    
    val videoShowView get() = floatingX?.viewHolder?.getView<View>(R.id.videoShow)
    
    private fun postHalfHideTask() {
        FMLog.debug(TAG, "runHalfHideTask")
        halfHideHandler.removeCallbacksAndMessages(null)
        // The delay comes from the app config in seconds, with 10 used when the service or config
        // is absent; 3 becomes 3000 ms, and 0 falls back to 5000 ms.
        val delay = Axis.getService(IMixApiService::class.java)
            ?.getAppConfig()?.privateChatVideoShowTime ?: 10
        halfHideHandler.postDelayed({
            setHalfHidden(true)
        }, (delay * 1000).let { if (it != 0L) it else 5000L })
    }
    
    private var scaled = false
    
    
    /**
     * Enlarges the view by 10% over 100 ms and sets scaled so onCancel knows to animate back.
     */
    private class ScaleUpTask(private val videoShowFloat: ChatVideoShowFloat) : Runnable {
        override fun run() {
            // 执行缩放动画
            val animator1 = ObjectAnimator.ofFloat(videoShowFloat.videoShowView, "scaleX", 1f, 1.1f)
            val animator2 = ObjectAnimator.ofFloat(videoShowFloat.videoShowView, "scaleY", 1f, 1.1f)
            val set = AnimatorSet()
            set.playTogether(animator1, animator2)
            set.duration = 100L
            set.start()
            VibratorUtils.vibrator()?.vibrate(50)
            videoShowFloat.scaled = true
        }
    }
    
    /**
     * Unlike hideWindow, it hides regardless of state and also clears the pending scale-up.
     */
    fun releaseWindow() {
        FMLog.debug(TAG, "releaseWindow")
        floatingX?.hide()
        scaleHandler.removeCallbacksAndMessages(null)
        halfHideHandler.removeCallbacksAndMessages(null)
    }
    
    private val isWindowShowing: Boolean get() = floatingX?.isShowing == true

    /** The chat screen's names: show, hide, shrink (half-hide), setVideoCallTitle and release. */
    fun show(videoGif: String?, videoCover: String?, videoPath: String?, videoWidth: Int, videoHeight: Int) =
        showWindow(videoGif, videoCover, videoPath, videoWidth, videoHeight)

    fun hide() = hideWindow()

    fun shrink(halfHide: Boolean) = setHalfHidden(halfHide)

    fun setVideoCallTitle(title: String?) = setTitle(title)

    fun release() = releaseWindow()
    
    /**
     * Acts only while showing and leaves any pending scale-up in place.
     */
    fun hideWindow() {
        FMLog.debug(TAG, "hideWindow")
        if (isWindowShowing) {
            floatingX?.hide()
            halfHideHandler.removeCallbacksAndMessages(null)
        }
    }
    
    /**
     * The early return keeps repeated calls from re-animating or reposting. Alpha is 0.75 when the
     * anchor is in the upper half of the screen and 0.25 otherwise; on a 2000 px screen an anchor
     * at 600 gives 0.75. The alpha is passed only when hiding, and 0 when restoring. Restoring
     * starts a new countdown.
     */
    fun setHalfHidden(halfHide: Boolean) {
        FMLog.debug(TAG, "setFloatEnableHalfHide halfHide:$halfHide")
        if (halfHidden == halfHide) {
            return
        }
        halfHidden = halfHide
        val alpha = if ((floatingX?.getAnchorY() ?: 0f) < ScreenUtils.getScreenHeight() / 2)
            0.75f
        else 0.25f
        floatingX?.getAnimator()
            ?.animate(halfHide, if (halfHidden) alpha else 0f)
        if (!halfHidden) {
            postHalfHideTask()
        }
    }
    
    /**
     * A null title keeps the previous one; the stored title is written to the view only while
     * showing, and showWindow applies it later otherwise.
     */
    fun setTitle(title: String?) {
        FMLog.debug(TAG, "setTitle title:$title")
        if (title != null) {
            this.title = title
            if (isWindowShowing) {
                val win = floatingX?.viewHolder
                win?.getView<TextView>(R.id.txtDesc)
                    ?.text = this.title.trimOrEmpty().formatText()
            }
        }
    }
    
    /**
     * Reads 0 before the window is built or laid out, which keeps the drop-zone check from
     * counting the window height.
     */
    val windowHeight get() = floatingX?.getView()?.height ?: 0
    
    /**
     * The first call builds the window, then it is shown, its cover and title are filled in, and
     * the half-hide countdown starts.
     */
    fun showWindow(
        videoGif: String?,
        videoCover: String?,
        videoPath: String?,
        videoWidth: Int,
        videoHeight: Int,
    ) {
        FMLog.debug(
            TAG,
            "show showWindow videoGif:$videoGif videoCover:$videoCover videoPath:$videoPath videoWidth:$videoWidth videoHeight:$videoHeight"
        )
        floatingX?.let {
            it.show()
            it.viewHolder?.getView<VideoShowGifView>(R.id.videoView)
                ?.updateCover(videoGif, videoCover, videoWidth, videoHeight)
            it.viewHolder?.getView<TextView>(R.id.txtDesc)
                ?.text = this.title.trimOrEmpty().formatText()
            
        }
        postHalfHideTask()
    }
}
