package picker

/**
 * What MediaPicker opens: the camera, or the gallery for up to maxSelectNum pictures (one by
 * default; selectionMode is PictureSelector's SelectModeConfig, 1 single, 2 multiple); with
 * isCompressEnabled each picked picture is also saved as a smaller JPEG (LocalMedia.compressPath).
 */
class PickerConfig(val isCamera: Boolean = false) {
    var isCompressEnabled: Boolean = false
    var maxSelectNum: Int = 1
    var selectionMode: Int = 1
}
