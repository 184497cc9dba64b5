/*
 * Wires a beauty filter into the NERtc video pipeline. initBeauty first applies the license; once
 * that callback fires it creates the engine on the main thread, registers the per-frame video
 * callback and restores any saved effect list. Each frame's camera texture is converted from OES
 * to a 2D texture, processed by TeBeautyManager, and written back into the frame as an RGB
 * texture. destroy queues the release of the converter and the engine on the GL thread.
 */
package com.drarirel.funlove.call.calling.base.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import beauty.BeautyController
import com.dorrolia.baseutil.log.FMLog
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import com.tencent.effect.beautykit.TeBeautyDataManager
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.view.opengl.TextureTransform
import com.tencent.effect.beautykit.view.opengl.render.TextureFormat

class TeCallingBeautyManager : BeautyController {

    private var firstFrame = true

    /**
     * The transform and its transition are reused for every frame. They are released only in
     * destroy, on the GL thread.
     */
    private val transition = TextureTransform.Transition()

    private val transform = TextureTransform()

    override fun initBeauty(context: Context) {
        FMLog.info("BeautyUtil", "initBeauty")
        // Engine creation waits for the license callback and is then posted to the main looper.
        // The application context is used so the engine does not hold the caller's context.
        TeBeautyManager.setTELicense(context) {
            val handlerMain = Handler(Looper.getMainLooper())
            handlerMain.post {
                val currentContext = context.applicationContext
                TeBeautyManager.create(currentContext) {
                    enableVideoCallback()
                    val paramStr = TeBeautyDataManager.getCurrentBeautyParams()
                    // An empty saved-parameter string skips the restore, so the engine keeps its
                    // defaults.
                    if (paramStr.isNotEmpty()) {
                        FMLog.info("BeautyUtil", "savedParams:$paramStr")
                        val beautyItemList = TeBeautyManager.getLastParamList(paramStr)
                        TeBeautyManager.setEffectList(beautyItemList)
                    }
                }
            }
        }
    }

    override fun destroy() {
        // postOnGLThread only queues the work, so this duration measures the posting and not the
        // release itself.
        val ts = System.currentTimeMillis()
        NERtcEx.getInstance().postOnGLThread {
            transform.release()
            TeBeautyManager.onDestroy()
        }
        val duration = System.currentTimeMillis() - ts
        FMLog.debug("BeautyUtil", "destroyFU $duration")
    }

    private fun enableVideoCallback() {
        // Runs for every captured frame once registered.
        NERtcEx.getInstance().setVideoCallback({ videoFrame ->
            if (firstFrame) {
                firstFrame = false
            }
            // 将相机输出纹理格式（Texture_OES）转换为美颜过滤器输入纹理格式（Texture_2D）
            val inputTexture =
                transform.transferTextureToTexture(
                    videoFrame.textureId,
                    TextureFormat.Texture_OES,
                    TextureFormat.Texture_2D,
                    videoFrame.width,
                    videoFrame.height,
                    transition
                )
            // 使用美颜过滤器对视频帧进行美颜处理，获取美颜后的视频帧texturId
            val outputTexture =
                TeBeautyManager.process(
                    inputTexture,
                    videoFrame.width,
                    videoFrame.height
                )
            // The frame now points at the processed texture. Its format is switched to TEXTURE_RGB
            // to match the 2D output rather than the original OES input.
            videoFrame.textureId = outputTexture
            videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB
            return@setVideoCallback true
        }, false)
    }

    companion object
}
