/*
 * Lets the user apply beauty effects to a photo and returns the saved result's path to the caller.
 * start passes the path and opens the screen for a result. initPhotoAndBeauty shows the decoded
 * image, registers this activity as the texture processor, and creates the beauty manager once the
 * license callback fires. The panel listener forwards effect changes to TeBeautyManager. Every
 * frame passes through onCustomProcessTexture. Tapping "完成" sets isCapturing, the render thread
 * reads back one processed frame, a worker thread saves it, and the UI thread finishes with
 * RESULT_OK. Lifecycle callbacks pause, resume and release the manager and the image view.
 */
package com.drarirel.funlove.me.beauty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import app.appinfo.AppInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityTeAvatarBeautyBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.view.opengl.GlUtil
import com.tencent.effect.beautykit.view.opengl.view.CustomTextureProcessor
import com.tencent.effect.beautykit.view.panelview.TESimpleDetailPanelListener
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import util.ImageUtils
import resource.ResourceUtils

class TeAvatarBeautyActivity : BaseActivity(), CustomTextureProcessor {

    companion object {
        /**
         * The same key carries the input path in and the saved result path back out.
         */
        private const val PAGE_KEY_PHOTO_PATH = "page_key_photo_path"
        fun start(activity: Activity,filePath: String){
            val intent = Intent(activity,TeAvatarBeautyActivity::class.java)
            intent.putExtra(PAGE_KEY_PHOTO_PATH,filePath)
            // Callers must match request code 1023 in onActivityResult to read the returned path.
            activity.startActivityForResult(intent,1023)
        }
    }
    /**
     * Inflated without a parent and handed to the title bar config as its content view.
     */
    private val binding: ActivityTeAvatarBeautyBinding by lazy {
        ActivityTeAvatarBeautyBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Stays "" when the intent has no path extra.
     */
    var photoPath: String = ""

    /**
     * Builds a black title bar with no back button whose right "完成" text starts a capture.
     */
    override fun A0(): TitleBarConfig? {
        val titleBarConfig = TitleBarConfig(contentView = binding.root)
        titleBarConfig.setBackgroundColor(Color.BLACK)

        val titleBarItemConfig = TitleBarItemConfig("照片美颜", Color.BLACK,
            showBack = false, rightText = "完成", rightTextColor = ResourceUtils.getColor(R.color.theme_color)) {
                onCaptureClick()
        }
        titleBarConfig.setRightItem(titleBarItemConfig)

        return titleBarConfig
    }

    /**
     * Calls super first, then loads the photo and starts the beauty setup.
     */
    override fun J0() {
        super.J0()
        initPhotoAndBeauty()
    }

    private fun initPhotoAndBeauty() {
        intent.getStringExtra(PAGE_KEY_PHOTO_PATH)?.let {
            photoPath = it
        }
        FMLog.info("TeAvatarBeautyActivity","photo path :$photoPath")
        val bitmap = BitmapFactory.decodeFile(photoPath)
        binding.mImageView.setData(bitmap)
        binding.mImageView.setCustomTextureProcessor(this)
        // createWithPhoto runs only after the license step completes, and runOnUiThread puts it on
        // the main thread whichever thread delivers that callback.
        TeBeautyManager.setTELicense(this) {
            runOnUiThread {
                TeBeautyManager.createWithPhoto(this, BeautyInitAction(this))
            }
        }
    }

    /**
     * Passed to createWithPhoto so the effect panel is initialized by that call.
     */
    private class BeautyInitAction(private val activity: TeAvatarBeautyActivity) : Function0<Unit> {
        override fun invoke() {
            activity.binding.layoutBeauty.init()
        }
    }

    override fun initListener() {
        binding.layoutBeauty.panelViewListener = BeautyPanelListener()
    }

    /**
     * Volatile because onCaptureClick sets it on the UI thread while onCustomProcessTexture reads
     * it on the render thread.
     */
    @Volatile
    var isCapturing: Boolean = false

    /**
     * Read and written only on the render thread, so one pending capture reads back one frame.
     */
    private var captureStarted: Boolean = false

    /**
     * Repeated taps before the activity finishes change nothing, since the flag is already true.
     */
    private fun onCaptureClick() {
        if(!isCapturing){
            isCapturing = true
        }
    }

    private class BeautyPanelListener : TESimpleDetailPanelListener {
        override fun onCloseEffect(isDisable: Boolean) {
            super.onCloseEffect(isDisable)
            // The panel's disable flag maps to DISABLED; otherwise ENABLED.
            val state = if (isDisable)
                TEBeautyKit.EffectState.DISABLED
            else
                TEBeautyKit.EffectState.ENABLED
            TeBeautyManager.setEffectState(state)
        }

        override fun onUpdateEffect(param: TEUIProperty.TESDKParam?) {
            TeBeautyManager.setEffect(param)
        }

        override fun onUpdateEffectList(params: List<TEUIProperty.TESDKParam?>?) {
            TeBeautyManager.setEffectList(params)
        }
    }

    /**
     * Returns the processed texture, so the view displays the effects and a capture saves exactly
     * what is on screen.
     */
    override fun onCustomProcessTexture(textureId: Int, width: Int, height: Int): Int {
        val process = TeBeautyManager.process(textureId, width, height)
        // After a tap, the next frame sets captureStarted and reads back once; later frames skip
        // this block even while isCapturing is still true.
        if(isCapturing && !captureStarted){
            captureStarted = true
            // Readback happens here because this method runs on the render thread; saving moves to
            // a separate thread.
            val bitmap = GlUtil.readTexture(process, width, height)
            Thread(SaveCaptureAction(bitmap,this)).start()
        }
        return process
    }

    private class SaveCaptureAction(private val bitmap : Bitmap, private val activity: TeAvatarBeautyActivity) : Runnable {
        override fun run() {
           // File writing runs on this plain thread, off both the render and UI threads, and
           // finishing is posted back to the UI thread.
           val path = ImageUtils.saveBitmapToFile(AppInfo.applicationContext, bitmap)
            activity.runOnUiThread(FinishAction(path, activity))
        }
    }

    private class FinishAction(private val path:String,private val activity: TeAvatarBeautyActivity) : Runnable {
        override fun run() {
            activity.finishWithPhotoPath(path)
        }
    }

    private fun finishWithPhotoPath(path: String) {
        // The flag is cleared before the result is set and the activity closes.
        isCapturing = false
        val intent = Intent()
        intent.putExtra(PAGE_KEY_PHOTO_PATH, path)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    /**
     * Releases the beauty manager when its GL context goes away.
     */
    override fun onGLContextDestroy() {
        TeBeautyManager.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the image view after the base class has handled destruction.
        binding.mImageView.release()
    }

    override fun onGLContextCreated() {
        // can do nothing
    }

    override fun onPause() {
        super.onPause()
        TeBeautyManager.onPause()
        binding.mImageView.pause()
    }

    override fun onResume() {
        super.onResume()
        TeBeautyManager.onResume()
        binding.mImageView.start()
    }
}
