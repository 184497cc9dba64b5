// Stand-in for the SVGA player library (com.opensource.svgaplayer, JitPack only): playback events.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()

    fun onFinished()

    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)
}
