package mime

import com.luck.picture.lib.config.PictureMimeType

/** Tells picked media apart by MIME type, as PictureMimeType does. */
object MimeTypeHelper {
    @JvmStatic
    fun isVideoType(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)

    @JvmStatic
    fun isImageType(mimeType: String?): Boolean = PictureMimeType.isHasImage(mimeType)
}
