package picker

/**
 * What MediaPicker opens: the camera, or the gallery for one picture; with isCompressEnabled the
 * picked picture is also saved as a smaller JPEG (LocalMedia.compressPath).
 */
class PickerConfig(val isCamera: Boolean = false) {
    var isCompressEnabled: Boolean = false
}
