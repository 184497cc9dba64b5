// Stand-in for the Tencent Effect beauty SDK manager (camera beauty filters need the vendor's
// native engine, its licence and a device camera, none of which can be had here).
package com.tencent.effect.beautykit

object TeBeautyManager {
    /** Whether setupSDK ran; the real SDK copies its resources and loads its engine here. */
    @JvmStatic
    var isSetup: Boolean = false
        private set

    @JvmStatic
    fun setupSDK() {
        isSetup = true
    }
}
