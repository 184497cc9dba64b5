// Stand-in for the SVGA player library (com.opensource.svgaplayer, JitPack only): a parsed
// animation, which this stand-in never decodes.
package com.opensource.svgaplayer

class SVGAVideoEntity
