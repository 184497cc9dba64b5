// Stand-in for the SVGA player library (com.opensource.svgaplayer, JitPack only): it decodes
// nothing and hands every caller an empty animation.
package com.opensource.svgaplayer

import java.io.InputStream

class SVGAParser {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun setFrameSize(frameWidth: Int, frameHeight: Int) {
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false
    ) {
        if (closeInputStream) {
            inputStream.close()
        }
        callback?.onComplete(SVGAVideoEntity())
    }

    /** Decodes an animation from the app's assets; this stand-in hands back an empty one. */
    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        callback?.onComplete(SVGAVideoEntity())
    }

    companion object {
        private val parser = SVGAParser()

        @JvmStatic
        fun shareParser(): SVGAParser = parser
    }
}
