/*
 * Turns a PickerConfig into one PictureSelector request. open chooses the compress and crop
 * engines the config asks for, then opens the camera or the gallery and hands the result to the
 * caller's listener. decode serves both engines: it reads the bounds first, picks a power-of-two
 * sample size, then decodes again. The Glide engine draws the gallery's images.
 */
package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * Lets the user take a picture or pick media as the config asks, with PictureSelector, shown
 * through Glide; open, start, pick and selectImage are the names callers use for it. Compression
 * scales a picture to at most 1280 px on its longer side and saves it as JPEG in the cache; the
 * avatar crop keeps its largest centred square.
 */
object MediaPicker {

    @JvmStatic
    fun open(activity: FragmentActivity, config: PickerConfig, listener: OnResultCallbackListener<LocalMedia>) {
        // A null engine leaves that step unset for this request.
        val compress = if (config.compress) jpegCompressor else null
        val crop = if (config.crop) squareCropper else null
        // An all-media gallery falls back to pictures when video is excluded. For example, ofAll
        // with includeVideo false opens ofImage, while ofVideo is kept as given.
        val mimeType = if (config.mimeType == SelectMimeType.ofAll() && !config.includeVideo) SelectMimeType.ofImage() else config.mimeType
        val selector = PictureSelector.create(activity)
        // The camera path sets no image engine, selection mode or preview options; only the
        // gallery uses them.
        if (config.camera) {
            selector.openCamera(mimeType)
                .setRecordVideoMaxSecond(config.maxRecordSeconds)
                .setSelectMaxFileSize(config.maxFileSize)
                .setCompressEngine(compress)
                .setCropEngine(crop)
                .forResult(listener)
        } else {
            selector.openGallery(mimeType)
                .setImageEngine(glideEngine)
                .setSelectionMode(config.selectionMode)
                .setMaxSelectNum(config.maxSelectNum)
                .setMaxVideoSelectNum(config.maxVideoSelectNum)
                .setSelectMaxFileSize(config.maxFileSize)
                .setRecordVideoMaxSecond(config.maxRecordSeconds)
                .setSelectedData(config.selectedList)
                .isPreviewImage(config.preview)
                .isPreviewVideo(config.preview)
                .isDisplayCamera(config.showCamera)
                .setCompressEngine(compress)
                .setCropEngine(crop)
                .forResult(listener)
        }
    }

    @JvmStatic
    fun start(activity: FragmentActivity, config: PickerConfig, listener: OnResultCallbackListener<LocalMedia>) =
        open(activity, config, listener)

    @JvmStatic
    fun pick(activity: FragmentActivity, config: PickerConfig, onResultCallbackListener: OnResultCallbackListener<LocalMedia>) =
        open(activity, config, onResultCallbackListener)

    @JvmStatic
    fun selectImage(activity: FragmentActivity, config: PickerConfig, listener: OnResultCallbackListener<LocalMedia>) =
        open(activity, config, listener)

    /**
     * Both engines go through decode, so the avatar square is also cut from a picture sampled down
     * toward this limit.
     */
    private const val MAX_SIDE = 1280

    /**
     * Each source is compressed in turn and reported under its own uri string. A picture that
     * cannot be read is reported with a null path.
     */
    private val jpegCompressor = CompressFileEngine { context, sources, call ->
        for (uri in sources) {
            call.onCallback(uri.toString(), compress(context, uri))
        }
    }

    /** Crops to the largest centred square and hands the cut back to the picker as a crop screen would. */
    private val squareCropper = CropFileEngine { fragment, source, destination, _, requestCode ->
        val bitmap = decode(fragment.requireContext(), source)
        // An unreadable source is answered with a crop error result rather than an exception.
        if (bitmap == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, null)
            return@CropFileEngine
        }
        // For a 1280 by 960 bitmap, side is 960 and the cut starts at x 160, y 0, keeping the
        // middle square.
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        // A file uri is written directly and any other scheme goes through the content resolver.
        // That resolver may return null, and then the write is skipped.
        val out = if (destination.scheme == "file") File(destination.path!!).outputStream() else fragment.requireContext().contentResolver.openOutputStream(destination)
        out?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers with RESULT_OK and the destination uri under MediaStore.EXTRA_OUTPUT, as a crop
        // screen's result would.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination))
    }

    /** The picture scaled to at most MAX_SIDE on its longer side, or null when it cannot be read. */
    private fun decode(context: Context, uri: Uri): Bitmap? {
        val resolver = context.contentResolver
        // open is a local function so each decoding pass gets a fresh stream. A uri without a
        // scheme is read as a plain file path.
        fun open() = when (uri.scheme) {
            null -> File(uri.toString()).inputStream()
            "file" -> File(uri.path!!).inputStream()
            else -> resolver.openInputStream(uri)
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // A read that found no picture leaves the bounds non-positive, so null is returned before
        // any full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // sample doubles until the longer side divided by it, rounded up, fits MAX_SIDE. For 4000
        // px: 2000 at sample 2, 1000 at sample 4, so the decode uses 4.
        while ((maxOf(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > MAX_SIDE) sample *= 2
        return open()?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    }

    /** The path of the smaller copy, or null when the picture cannot be read. */
    private fun compress(context: Context, uri: Uri): String? {
        val bitmap = decode(context, uri) ?: return null
        val out = File(context.cacheDir, "picker_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // The bitmap is recycled once written, since only the file path is returned.
        bitmap.recycle()
        return out.path
    }

    /**
     * Only the gallery path sets this engine. Grid cells and album covers are centre-cropped, and
     * the sized load limits the image to maxWidth by maxHeight.
     */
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

        // Pausing and resuming go to Glide's request manager for the given context.
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
