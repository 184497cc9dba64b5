package image

import android.widget.ImageView

/** Loads url into this view through ImageLoader, the placeholder showing while it loads. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    ImageLoader.loadImage(this, url, placeholder)
}
