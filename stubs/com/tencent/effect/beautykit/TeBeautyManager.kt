// Stand-in for the Tencent Effect beauty SDK manager (camera beauty filters need the vendor's
// native engine, its licence and a device camera, none of which can be had here). The licence
// check always refuses, so no engine (TEBeautyKit) is ever created: effects set without one are
// dropped, there is no in-use list, and process hands each frame's texture back unchanged.
package com.tencent.effect.beautykit

import android.content.Context
import android.util.Log
import com.tencent.effect.beautykit.model.TEUIProperty

object TeBeautyManager {
    private const val TAG = "TeBeautyManager"

    /** Whether setupSDK ran; the real SDK copies its resources and loads its engine here. */
    @JvmStatic
    var isSetup: Boolean = false
        private set

    /** The licence the vendor's server granted; never granted here. */
    private var licensed = false

    private var beautyKit: TEBeautyKit? = null

    @JvmStatic
    fun setupSDK() {
        isSetup = true
    }

    /**
     * Checks the licence with the vendor; onLicensed runs once it is granted. There is no licence
     * key or licence server here, so the check is refused and onLicensed never runs.
     */
    fun setTELicense(context: Context, onLicensed: () -> Unit) {
        licensed = false
        Log.w(TAG, "licence check refused: no beauty licence on this machine")
    }

    /** Creates the camera engine; without a licence none is made and onCreated does not run. */
    fun create(context: Context, onCreated: () -> Unit) {
        createKit(context, onCreated)
    }

    /** Creates the engine for a still photo; without a licence none is made. */
    fun createWithPhoto(context: Context, onCreated: () -> Unit) {
        createKit(context, onCreated)
    }

    private fun createKit(context: Context, onCreated: () -> Unit) {
        if (!licensed) {
            Log.w(TAG, "no engine created: the licence was refused")
            return
        }
        beautyKit = TEBeautyKit(context)
        onCreated()
    }

    fun setEffect(param: TEUIProperty.TESDKParam?) {
        if (param != null) beautyKit?.setEffect(param)
    }

    fun setEffectList(params: List<TEUIProperty.TESDKParam?>?) {
        params?.filterNotNull()?.forEach { setEffect(it) }
    }

    fun setEffectState(state: TEBeautyKit.EffectState) {
        beautyKit?.effectState = state
    }

    /** The effects the engine has in use; null without an engine. */
    fun getInUseSDKParamList(): List<TEUIProperty.TESDKParam>? = beautyKit?.inUseParams()

    /** The saved effect list in paramStr (JSON), as TeBeautyDataManager reads it. */
    fun getLastParamList(paramStr: String): List<TEUIProperty.TESDKParam>? =
        TeBeautyDataManager.getLastParamList(paramStr)

    /** The texture that carries the frame after the effects; the frame itself without an engine. */
    fun process(textureId: Int, width: Int, height: Int): Int =
        beautyKit?.process(textureId, width, height) ?: textureId

    fun onPause() {
        beautyKit?.paused = true
    }

    fun onResume() {
        beautyKit?.paused = false
    }

    fun onDestroy() {
        beautyKit = null
    }
}
