package ext

import android.widget.ImageView
import avatar.AvatarLoader

/** Loads the avatar at url into this view, with the placeholder until it arrives. */
fun ImageView.loadAvatar(url: String?, placeholder: Int = 0) = AvatarLoader.load(this, url, placeholder)

/** Loads the avatar at url into view. */
fun loadAvatar(view: ImageView, url: String?) = AvatarLoader.load(view, url, 0)
