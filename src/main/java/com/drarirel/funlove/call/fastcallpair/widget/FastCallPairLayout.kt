/*
 * Drives the fast call pairing screen: the user's avatar, a music toggle icon, start and wait pair
 * buttons with an optional price and tag, and an SVGA animation that moves between an idle and a
 * pairing state. Every button tap is passed unchanged to mListener, so the host decides what each
 * tap does. Data flows in through setFastCallPairInfo, which stores the response that
 * showStartState later reads to restore the wait button and tag. showPairing and showStartState
 * share currentFrame, which the SVGA step callback set in initSvga keeps updated, so each state
 * switch continues from the last reported frame.
 */
package com.drarirel.funlove.call.fastcallpair.widget

import avatar.AvatarLoader
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.databinding.LayoutFastCallPairBinding
import com.drarirel.funlove.call.fastcallpair.pojo.GetFastCallPairInfoResp
import com.dorrolia.baseutil.db.CommonDBCache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import ui.ViewUtils
import display.DensityUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import ra.FastCallPairListener
import user.UserManager

class FastCallPairLayout : ConstraintLayout {

    /**
     * Receives every button tap; while it is null, taps do nothing.
     */
    var mListener: FastCallPairListener? = null

    /**
     * Before setFastCallPairInfo is called this is null, and showStartState then hides both the
     * wait button and the tag.
     */
    private var fastCallPairInfo: GetFastCallPairInfoResp? = null

    /**
     * Each constructor inflates the layout with this view as parent, so the bound children sit
     * directly inside it.
     */
    private val binding: LayoutFastCallPairBinding

    /**
     * Starts at 0x3E, the first frame stepped to after loading. The svga callback then overwrites
     * it with each reported frame, so state switches continue from where playback was.
     */
    private var currentFrame = 0x3E

    constructor(context: Context) : super(context) {
        binding = LayoutFastCallPairBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFastCallPairBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = LayoutFastCallPairBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun onBackIconClick(v: View?) {
        mListener?.onBackClick()
    }

    private fun onMusicIconClick(v: View?) {
        mListener?.onMusicClick()
    }

    private fun onSettingIconClick(v: View?) {
        mListener?.onSettingClick()
    }

    private fun onCancelTextClick(v: View?) {
        mListener?.onCancelClick()
    }

    private fun onWaitPairLayoutClick(v: View?) {
        mListener?.onWaitPairClick()
    }

    private fun onStartPairLayoutClick(v: View?) {
        mListener?.onStartPairClick()
    }

    /**
     * The current user may be null, in which case a null avatar is passed together with the
     * default avatar shape drawable; the music icon is refreshed here too so both reflect stored
     * state on bind.
     */
    fun bindAvatar() {
        val userInfo = UserManager.getUserInfo()
        AvatarLoader.loadImage(binding.ivAvatar, userInfo?.avatar, R.drawable.shape_user_avatar_default_bg)
        updateMusicIcon()
    }

    /**
     * Nothing responds to taps until this runs; each listener only calls a private handler that
     * forwards to mListener.
     */
    fun bindClickListeners() {
        binding.btnBackIcon.setOnClickListener {
            onBackIconClick(it)
        }
        binding.btnMusicIcon.setOnClickListener {
            onMusicIconClick(it)
        }
        binding.btnSettingIcon.setOnClickListener {
            onSettingIconClick(it)
        }
        binding.tvBtnCancel.setOnClickListener {
            onCancelTextClick(it)
        }
        binding.layoutBtnWaitPair.setOnClickListener {
            onWaitPairLayoutClick(it)
        }
        binding.layoutBtnStartPair.setOnClickListener {
            onStartPairLayoutClick(it)
        }
    }

    fun onDestroy() {
        binding.svgaView.x()
        binding.svgaView.h()
    }

    /**
     * The start button's margins depend on whether the wait button shows: beside it, the start
     * button gets 10dp start and 23dp end; alone, it gets 50dp on each side.
     */
    fun setFastCallPairInfo(fastCallPairInfo: GetFastCallPairInfoResp) {
        this.fastCallPairInfo = fastCallPairInfo
        val params = binding.layoutBtnStartPair.layoutParams as ViewGroup.MarginLayoutParams
        // Only exactly 1 shows the wait button; 0 or any other value hides it.
        if (fastCallPairInfo.waitingPairBtnVisible == 1) {
            ViewUtils.show(binding.layoutBtnWaitPair)
            params.marginStart = DensityUtils.dpToPx(10)
            params.marginEnd = DensityUtils.dpToPx(23)
        } else {
            params.marginStart = DensityUtils.dpFloatToPx(50f)
            params.marginEnd = DensityUtils.dpFloatToPx(50f)
            ViewUtils.hide(binding.layoutBtnWaitPair)
        }
        // Reassigning the params makes the view apply the changed margins; editing the margin
        // fields alone does not request a new layout.
        binding.layoutBtnStartPair.layoutParams = params

        // Price and tag are hidden when null or empty instead of showing a blank label.
        if (fastCallPairInfo.startPairBtnPrice.isNullOrEmpty()) {
            ViewUtils.hide(binding.tvPairPrice)
        } else {
            ViewUtils.show(binding.tvPairPrice)
            binding.tvPairPrice.text = fastCallPairInfo.startPairBtnPrice
        }
        if (fastCallPairInfo.startPairBtnTag.isNullOrEmpty()) {
            ViewUtils.hide(binding.tvTag)
        } else {
            ViewUtils.show(binding.tvTag)
            binding.tvTag.text = fastCallPairInfo.startPairBtnTag
        }
    }

    /**
     * Reads the cached music preference, treating a missing value as on; call again after the
     * preference changes so the icon matches.
     */
    fun updateMusicIcon() {
        binding.btnMusicIcon.setImageResource(
            if (
                CommonDBCache.getBoolean(
                    R.string.db_fast_call_pair_music,
                    true
                )
            ) {
                R.drawable.fast_call_pair_icon_music_on
            } else {
                R.drawable.fast_call_pair_icon_music_off
            }
        )
    }

    /**
     * The asset name depends on the user's isFemale flag, and a null user takes the else branch.
     * The step callback is registered right away, before decoding completes, so frames reported
     * after loading update currentFrame.
     */
    fun initSvga() {
        val svgaParseHelper = SVGAParser.shareParser()
        val userInfo = UserManager.getUserInfo()
        svgaParseHelper.decodeFromAssets(
            if (userInfo?.isFemale() == true) {
                "fast_call_pair_male.svga"
            } else {
                "fast_call_pair_female.svga"
            }, object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(svgaVideoEntity)
                    binding.svgaView.setImageDrawable(drawable)
                    // The second call, without play, leaves the view resting on frame 0x3E instead
                    // of running on from it.
                    binding.svgaView.stepToFrame(0x3E, true)
                    binding.svgaView.stepToFrame(0x3E, false)
                }

                // On failure no drawable is set and currentFrame stays at its starting value.
                override fun onError() {
                    //ignore
                }
            })
        binding.svgaView.setCallback(object : SVGACallback {

            override fun onPause() {}

            override fun onRepeat() {}

            // Every reported frame overwrites currentFrame, which both state methods use as their
            // starting point.
            override fun onStep(frame: Int, percentage: Double) {
                currentFrame = frame
            }

            override fun onFinished() {}
        })
    }

    fun showPairing(textResId: Int) {
        // Plays on from two frames past the last reported frame; with currentFrame 62 playback
        // resumes at 64.
        binding.svgaView.stepToFrame(currentFrame + 2, true)
        ViewUtils.hide(binding.layoutBtnStartPair)
        ViewUtils.hide(binding.layoutBtnWaitPair)
        ViewUtils.show(binding.tvBtnCancel)
        ViewUtils.hide(binding.tvTag)
        binding.tvBtnCancel.setText(textResId)

    }

    fun showStartState() {
        // Stops on the last reported frame without playing, so the animation stays where pairing
        // left it.
        binding.svgaView.stepToFrame(currentFrame, false)
        ViewUtils.show(binding.layoutBtnStartPair)
        // Shown only when info has been set and its flag is exactly 1, matching the rule in
        // setFastCallPairInfo.
        ViewUtils.setVisible(
            binding.layoutBtnWaitPair,
            fastCallPairInfo?.waitingPairBtnVisible == 1
        )
        ViewUtils.setVisible(
            binding.tvTag,
            !fastCallPairInfo?.startPairBtnTag.isNullOrEmpty()
        )

        ViewUtils.hide(binding.tvBtnCancel)
    }

}
