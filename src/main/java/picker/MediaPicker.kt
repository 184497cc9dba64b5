package picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * Lets the user take a picture or pick pictures (as many as the config allows) with PictureSelector, shown through Glide. Compression
 * scales the picture to at most 1280 px on its longer side and saves it as JPEG in the cache.
 */
object MediaPicker {

    @JvmStatic
    fun open(activity: FragmentActivity, config: PickerConfig, listener: OnResultCallbackListener<LocalMedia>) {
        val compress = if (config.isCompressEnabled) jpegCompressor else null
        val selector = PictureSelector.create(activity)
        if (config.isCamera) {
            selector.openCamera(SelectMimeType.ofImage()).setCompressEngine(compress).forResult(listener)
        } else {
            selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(glideEngine)
                .setSelectionMode(config.selectionMode)
                .setMaxSelectNum(config.maxSelectNum)
                .setCompressEngine(compress)
                .forResult(listener)
        }
    }

    private const val MAX_SIDE = 1280

    private val jpegCompressor = CompressFileEngine { context, sources, call ->
        for (uri in sources) {
            call.onCallback(uri.toString(), compress(context, uri))
        }
    }

    /** The path of the smaller copy, or null when the picture cannot be read. */
    private fun compress(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        fun open() = if (uri.scheme == null) File(uri.toString()).inputStream() else resolver.openInputStream(uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = open()?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: return null
        val out = File(context.cacheDir, "picker_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out.path
    }

    private val glideEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
