package com.drarirel.funlove.mix.gift.widget

import android.content.Context
import android.widget.FrameLayout
import com.dorrolia.baseui.widget.FMImageView
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import image.ImageLoader
import ui.ViewUtils
import ui.hideWithAnimation

/**
 * Round button showing the last gift sent, so it can be sent again with one tap. It offers the
 * gift for OFFER_MS; when that passes untapped it hides itself and reports onCancel.
 */
class GiftQuickSendButton(context: Context) : FrameLayout(context) {

    interface OnQuickSendListener {
        fun onGiftClick(giftInfo: GiftInfo)

        fun onCancel()
    }

    var mListener: OnQuickSendListener? = null
    var mFrom: String? = null
    var mTargetImId: String? = null
    private var mGift: GiftInfo? = null
    private val iconView = FMImageView(context)
    private val expire = Runnable {
        hideWithAnimation()
        mListener?.onCancel()
    }

    init {
        addView(iconView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            mGift?.let { gift -> mListener?.onGiftClick(gift) }
        }
    }

    fun setGift(gift: GiftInfo) {
        mGift = gift
        ImageLoader.load(iconView, gift.icon)
        ViewUtils.visible(this)
        removeCallbacks(expire)
        postDelayed(expire, OFFER_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(expire)
    }

    companion object {
        const val OFFER_MS = 5000L
    }
}
