// Stand-in for the Tencent Effect beauty engine (TEBeautyKit wraps the vendor's native XMagic
// engine, which can't be had here). It keeps the effects set on it, one per effect name, and
// passes frames through unchanged, as the native engine does while its effects are switched off.
package com.tencent.effect.beautykit

import android.content.Context
import com.tencent.effect.beautykit.model.TEUIProperty

class TEBeautyKit(val context: Context) {

    enum class EffectState { ENABLED, DISABLED }

    var effectState: EffectState = EffectState.ENABLED

    var paused: Boolean = false

    private val inUse = LinkedHashMap<String, TEUIProperty.TESDKParam>()

    fun setEffect(param: TEUIProperty.TESDKParam) {
        inUse[param.effectName.orEmpty()] = param
    }

    fun inUseParams(): List<TEUIProperty.TESDKParam> = inUse.values.toList()

    fun process(textureId: Int, width: Int, height: Int): Int = textureId
}
