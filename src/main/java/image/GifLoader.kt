package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * GIF pictures through Glide: shown animated in a view, or fetched to a local file first.
 */
object GifLoader {

    /** Shows url in view, animated when asGif is true. */
    /** Loads url (a GIF plays) into view, showing placeholder until it arrives. */
    @JvmStatic
    fun loadWithDefaults(loader: GifLoader, view: ImageView, url: String?, placeholder: Int, options: Any?, mask: Int, marker: Any?) {
        view.setImageResource(placeholder)
        loader.loadGif(view, url)
    }

    @JvmStatic
    @JvmOverloads
    fun loadGif(view: ImageView, url: String?, asGif: Boolean = false) {
        if (!ImageLoader.isAlive(view.context)) return
        val manager = Glide.with(view)
        if (asGif) manager.asGif().load(url).into(view) else manager.load(url).into(view)
    }

    /** Fetches url into Glide's disk cache and hands the file to onReady; nothing is called on failure. */
    @JvmStatic
    fun load(context: Context, url: String?, onReady: (File) -> Unit) {
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) = onReady(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
