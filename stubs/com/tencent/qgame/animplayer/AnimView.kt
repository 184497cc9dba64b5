// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not on Maven Central): a view
// that draws nothing; playing a file reports it complete at once.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: IAnimListener? = null

    fun setScaleType(type: ScaleType) {
    }

    fun setAnimListener(animListener: IAnimListener?) {
        listener = animListener
    }

    fun startPlay(file: File) {
        listener?.onVideoStart()
        listener?.onVideoComplete()
        listener?.onVideoDestroy()
    }
}
