/*
 * Shows a moment's video area: the first video's cover as a thumbnail sized by the video's shape,
 * a blurred copy of the cover behind it, and a like action when the video view reports a tap.
 * setData lets the base layout bind shared content first. It exposes the video view and its
 * container so the owner can attach playback.
 */
package com.drarirel.funlove.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import avatar.AvatarLoader
import com.drarirel.funlove.appbase.widget.video.TikTokView
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.databinding.LayoutMomentInfoVideoLayoutBinding
import image.ImageLoader

class MomentMediaVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MomentMediaBaseLayout<LayoutMomentInfoVideoLayoutBinding>(
    context,
    attrs,
    LayoutMomentInfoVideoLayoutBinding::inflate
) {

    /**
     * Getters read the binding each time instead of caching the view.
     */
    val tiktokView: TikTokView get() = mediaBinding.tiktokView

    val videoContainer: FrameLayout get() = mediaBinding.flVideo

    override fun setData(moment: Moment) {
        super.setData(moment)
        // Only the first entry of videoList is used; with an empty list the cover step is skipped,
        // but the like listener is still set.
        moment.videoList.getOrNull(0)?.let { video ->
            val thumb = mediaBinding.tiktokView.findViewById<ImageView>(R.id.iv_thumb)!!
            ImageLoader.loadImage(thumb, video.cover)
            // Portrait covers fill the height and crop;
            // landscape and square covers fill the width and show the whole frame.
            if (video.width < video.height) {
                thumb.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = thumb.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                thumb.layoutParams = layoutParams
            } else {
                thumb.scaleType = ImageView.ScaleType.FIT_CENTER
                val layoutParams = thumb.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                thumb.layoutParams = layoutParams
            }
            val ivBlurCover = mediaBinding.ivBlurCover
            AvatarLoader.loadBlur(ivBlurCover, video.cover)
        }

        // Registered on each bind, so a reused view likes the moment it is showing now.
        mediaBinding.tiktokView.setOnVideoShowClickListener {
            tryLikeMoment(moment)
        }
    }

}
