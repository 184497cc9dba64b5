package rtcconfig

/** The local video's profile (4: 720p) and crop mode (1: 16:9) for the camera preview. */
object VideoProfileConfig {
    fun videoProfile(): Int = 4

    fun videoCropMode(): Int = 1
}
