package image

import android.widget.ImageView

/** Loads url into this view through ImageLoader, the placeholder showing while it loads. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    ImageLoader.loadImage(this, url, placeholder)
}

/** Loads url into this view through ImageLoader, default showing while it loads and when it fails. */
fun ImageView.load(url: String?, default: Int = 0) {
    ImageLoader.load(this, url, default)
}
