/*
 * Fills itself with one center-cropped image. Given banners, it loads the first one's image and
 * passes that banner with index 0 to the click callback.
 */
package com.drarirel.funlove.pay.diamondpurchase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.banner.AppBannerInfo
import image.ImageLoader

/** The banner of the purchase page: shows the first banner's image; a tap hands it on. */
class PayBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBannerData(list: List<AppBannerInfo>, onClick: (AppBannerInfo, Int) -> Unit) {
        // An empty list returns early and leaves any earlier image and click listener in place.
        val banner = list.firstOrNull() ?: return
        ImageLoader.load(image, banner.image)
        setOnClickListener { onClick(banner, 0) }
    }
}
