/*
 * A banner view for a discount-pay offer. It inflates its layout into itself, gets its title and
 * button text from bind, and shows a countdown from events it receives on the main thread while
 * attached. Tapping the banner or its button passes the default goods id to the purchase screen,
 * opens the stored jump URL and closes the shared float window. Dragging moves it vertically,
 * capped at its resting margin; after an upward release past 2/5 of swipeThreshold it plays a
 * short slide-out and reports onDismissed, otherwise it snaps back. position 1 moves the view by
 * its own topMargin, while position 0 leaves the moving to the listener.
 */
package com.drarirel.funlove.pay.noti

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.util.TimeFormatUtil
import com.drarirel.funlove.pay.databinding.LayoutPayDiscountNotificationLayoutBinding
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity
import com.dorrolia.baseutil.log.FMLog
import router.Router
import ui.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import time.ServerTime
import display.DensityUtils
import display.ScreenUtils
import android.animation.AnimatorListenerAdapter
import org.greenrobot.eventbus.ThreadMode
import app.event.DiscountRechargeCountDownEvent
import app.appinfo.AppInfo
import w8.FloatWindowContent
import w8.WindowInfo
import overlay.OverlayChecker

@SuppressLint("ClickableViewAccessibility")
class InnerDiscountPayPushMessageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val position: Int = 1
) :
    FrameLayout(context, attrs, defStyleAttr),
    FloatWindowContent {

    /**
     * attachToParent is true, so the inflated children become children of this FrameLayout.
     */
    private val binding =
        LayoutPayDiscountNotificationLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    var mJumpUrl: String? = null
    var mDefaultGoodsId: String? = null
    private val swipeThreshold = DensityUtils.dp2px(120)

    interface Listener {
        fun onDismissed()
        fun onPressed()
        fun onReleased(layout: InnerDiscountPayPushMessageLayout)
        fun onPositionChanged(layout: InnerDiscountPayPushMessageLayout)
    }

    override val view: View
        get() = this
    /**
     * Its top is the live vertical offset, changed by drags, the dismiss animation and
     * resetPosition.
     */
    override val windowInfo = WindowInfo(
        0,
        marginFor(position),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    override val floatWindowId: Int
        get() = hashCode()

    /**
     * Set true on detach; this class never sets it back to false.
     */
    var mIsDetachedFromWindow = false
    var mListener: Listener? = null
    private var animator: ValueAnimator? = null

    init {
        setOnClickListener {
            onLayoutClicked(it)
        }
        binding.tvButton.setOnClickListener {
            onPayButtonClicked(it)
        }
        // Returning moved means an ACTION_UP after at least 3dp of travel is consumed and the
        // click listener doesn't fire; a plain tap returns false, so the click still happens.
        setOnTouchListener { v, event ->
            onTouchEvent(v, event)
        }
    }

    private var touching = false
    private var downY = 0f
    private var lastY = 0f
    private var rawY = 0f
    private var moved = false
    private var playingOut = false

    private var startOffset = 0

    private fun onLayoutClicked(view: View) {
        // Taps are ignored while the slide-out plays.
        if (playingOut) {
            return
        }
        onBuyClicked()
    }

    private fun onPayButtonClicked(view: View) {
        onBuyClicked()
    }


    private fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        // Every touch is consumed during the slide-out so nothing can interrupt it.
        if (playingOut) {
            return true
        }
        rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downY = event.rawY
                lastY = downY
                mListener?.onPressed()
                touching = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a finger moving from rawY 500 to 480 gives diff -20, which lifts the
                // banner by 20px; downward moves are clamped in updatePosition.
                val diff = (rawY - lastY).toInt()
                windowInfo.top += diff
                updatePosition()
                lastY = rawY
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                if (Math.abs(rawY - downY) >= DensityUtils.dp2px(3)) {
                    moved = true
                }
                // For example, with swipeThreshold 360px the limit is 144px, so a release 150px
                // above the down point dismisses.
                if (isDismissSwipe(rawY, downY)) {
                    animateDismiss()
                } else {
                    resetPosition()
                    mListener?.onReleased(this)
                }
            }
            else -> {
                // Cancel and any other action snap the banner back the same way a short release
                // does.
                touching = false
                resetPosition()
                mListener?.onReleased(this)
            }
        }
        return moved
    }

    fun isDismissSwipe(rawY: Float, downY: Float): Boolean {
        // The right side is worked out in Int, so integer division drops any remainder before the
        // Float comparison.
        return downY - rawY > 2 * swipeThreshold / 5
    }

    private fun onBuyClicked() {
        // The goods id is set before Router.open so the purchase screen can read it; close then
        // drops the content view.
        clear()
        DiamondPurchaseBaseActivity.setDefaultGoodsId(mDefaultGoodsId)
        Router.open(mJumpUrl)
        DiscountPayFloatWindow.getWindow().close()
    }

    private fun animateDismiss() {
        if (playingOut) {
            return
        }
        playingOut = true
        startOffset = windowInfo.top
        // Built once and reused; onDetachedFromWindow nulls it, so a re-attached view builds a new
        // one.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 1).apply {
                duration = 100
                addUpdateListener {
                    onAnimationUpdate(it)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        FMLog.debug(
                            "MessageNotificationLayout",
                            "onAnimationEnd mIsPlayingOutAnim=" + playingOut
                        )
                        // onAttachedToWindow clears playingOut, so onDismissed is reported only if
                        // the slide-out is still current.
                        if (playingOut) {
                            mListener?.onDismissed()
                        }
                    }
                })
            }
        }
        // The animated value ends at swipeThreshold + top, so top = startOffset - value ends at
        // -swipeThreshold. Example: top 40 and threshold 360 give an end value of 400 and a final
        // top of -360.
        animator?.setIntValues(swipeThreshold + windowInfo.top)
        animator?.start()
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        windowInfo.top = startOffset - value
        updatePosition()
    }

    private fun updatePosition() {
        val maxMargin = marginFor(position)
        // Only downward movement is clamped; upward movement is left free so the slide-out can go
        // negative.
        if (windowInfo.top > maxMargin) {
            windowInfo.top = maxMargin
        }
        if (position == 0) {
            mListener?.onPositionChanged(this)
        } else if (position == 1) {
            // The cast requires the view to carry FrameLayout.LayoutParams.
            val params = layoutParams as FrameLayout.LayoutParams
            params.topMargin = windowInfo.top
            layoutParams = params
        }
    }

    fun resetPosition() {
        windowInfo.top = marginFor(position)
        // The final top follows the same rule FloatWindowImpl uses for topMargin when attaching,
        // so a snap-back returns to the attach position.
        if (OverlayChecker.hasOverlay(AppInfo.INSTANCE.getApplicationContext())) {
            windowInfo.top = ScreenUtils.getStatusBarHeight(AppInfo.INSTANCE.getApplicationContext()) + DensityUtils.dp2px(5)
        } else {
            windowInfo.top = DensityUtils.dp2px(30)
        }
        (layoutParams as FrameLayout.LayoutParams?)?.let {
            it.topMargin = windowInfo.top
            layoutParams = it
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view detached during the slide-out comes back reset and touchable.
        if (playingOut) {
            playingOut = false
            resetPosition()
        }
        // The check avoids EventBus's exception on registering the same subscriber twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FMLog.debug("MessageNotificationLayout", "onDetachedFromWindow")
        mIsDetachedFromWindow = true
        animator = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargeCountDownEvent(event: DiscountRechargeCountDownEvent) {
        // Any error from the event or the formatting is swallowed so the banner keeps its previous
        // text.
        runCatching {
            binding.tvMessage.let {
                ViewUtils.show(it)
                val countDownTime = event.getCountDownTime()
                // The event's count is multiplied by 1000 before formatting. Parts 0, 1 and 2 fill
                // hour, minute and second, and any missing part becomes empty.
                val time = TimeFormatUtil.formatCountDown(countDownTime * 1000)
                binding.tvHour.text =
                    time.getOrNull(0) ?: ""
                binding.tvMinute.text =
                    time.getOrNull(1) ?: ""
                binding.tvSecond.text =
                    time.getOrNull(2) ?: ""
            }
        }
    }

    fun bind(
        title: String?,
        button: String,
        jumpUrl: String?,
        expireTime: Long,
        endTimeStamp: Long,
        defaultGoodsId: String?
    ) {
        // Stored for onBuyClicked, which reads them when tapped.
        this.mJumpUrl = jumpUrl
        this.mDefaultGoodsId = defaultGoodsId
        binding.tvTitle.text = title
        binding.tvButton.text = button
        ServerTime.getCurrentTime()
    }

    fun clear() {
    }

    companion object {

        /**
         * Also the downward limit that updatePosition clamps top to.
         */
        fun marginFor(position: Int): Int {
            return if (1 == position) {
                DensityUtils.dp2px(30)
            } else {
                DensityUtils.dp2px(5)
            }
        }
    }
}
