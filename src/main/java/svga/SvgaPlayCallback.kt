package svga

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGA player callback for callers that only need the end of the animation.
 */
abstract class SvgaPlayCallback : SVGACallback {
    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
