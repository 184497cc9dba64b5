package picker

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * What MediaPicker opens: with chooseImage the camera, otherwise the gallery. Callers fill it
 * under several names (setMaxSelect and setMaxCount are setMaxSelectNum, setSelectMode is
 * setSelectionMode, setEnableCrop is setCropEnabled, isImageCompress and setCompressMode are
 * compression). By default one picture is picked and each picked picture is also saved as a
 * smaller JPEG (LocalMedia.compressPath); in avatar mode the picture is first cropped to a square
 * (LocalMedia.cutPath).
 */
class PickerConfig(chooseImage: Boolean) {
    constructor() : this(false)

    /** The form Java callers use to leave chooseImage at its default: bit 1 of mask set. */
    constructor(chooseImage: Boolean, mask: Int, marker: DefaultConstructorMarker?) : this(mask and 1 == 0 && chooseImage)

    internal val camera = chooseImage
    /** SelectMimeType: ofImage, ofVideo or ofAll. */
    internal var mimeType = SelectMimeType.ofImage()
    internal var includeVideo = true
    /** SelectModeConfig: 1 single, 2 multiple. */
    internal var selectionMode = SelectModeConfig.SINGLE
    internal var maxSelectNum = 1
    internal var maxVideoSelectNum = 1
    /** In KB; 0 for no limit. */
    internal var maxFileSize = 0L
    internal var maxRecordSeconds = 60
    internal var selectedList: List<LocalMedia> = emptyList()
    internal var preview = true
    internal var showCamera = false
    internal var compress = true
    internal var crop = false

    var isCompressEnabled: Boolean
        get() = compress
        @JvmName("compressEnabled") set(value) {
            compress = value
        }

    var isImageCompress: Boolean
        get() = compress
        set(value) {
            compress = value
        }

    fun setMimeType(type: Int) {
        mimeType = type
    }

    /** 1 pictures, 2 videos. */
    fun setType(type: Int) {
        mimeType = if (type == 2) SelectMimeType.ofVideo() else SelectMimeType.ofImage()
    }

    /** Without video, a gallery of all media offers pictures only. */
    fun setIncludeVideo(include: Boolean) {
        includeVideo = include
    }

    fun setSelectionMode(mode: Int) {
        selectionMode = mode
    }

    fun setSelectMode(mode: Int) = setSelectionMode(mode)

    fun setMaxSelectNum(count: Int) {
        maxSelectNum = count
    }

    fun setMaxSelect(count: Int) = setMaxSelectNum(count)

    fun setMaxCount(count: Int) = setMaxSelectNum(count)

    fun setMaxVideoSelectNum(count: Int) {
        maxVideoSelectNum = count
    }

    fun setMaxFileSize(kb: Long) {
        maxFileSize = kb
    }

    fun setMaxRecordSeconds(seconds: Int) {
        maxRecordSeconds = seconds
    }

    /** What is picked already: the gallery shows it selected, and the result holds it too. */
    fun setSelectedList(list: List<LocalMedia>) {
        selectedList = list
    }

    /** 0 opens no preview of a picked item; any other mode lets pictures and videos be previewed. */
    fun setPreviewMode(mode: Int) {
        preview = mode != 0
    }

    /** Whether the gallery's first cell takes a picture with the camera. */
    fun setShowCamera(show: Boolean) {
        showCamera = show
    }

    fun setCompressEnabled(enabled: Boolean) {
        compress = enabled
    }

    /** 0 keeps pictures as picked; any other mode compresses them. */
    fun setCompressMode(mode: Int) {
        compress = mode != 0
    }

    fun setCropEnabled(enabled: Boolean) {
        crop = enabled
    }

    fun setEnableCrop(enabled: Boolean) = setCropEnabled(enabled)

    /** An avatar: the picture is cropped to a square. */
    fun setAvatarMode(avatar: Boolean) = setCropEnabled(avatar)
}
