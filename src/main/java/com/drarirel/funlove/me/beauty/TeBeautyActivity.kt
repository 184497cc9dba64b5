/*
 * Hosts a camera preview where the user tunes face beauty effects and saves them. Startup runs in
 * a fixed order: initListener checks permissions, initBeauty sets the license and creates the
 * beauty manager, then setupRtcPreview starts the RTC local preview and registerVideoCallback
 * sends each camera frame through TeBeautyManager.process. Panel edits go straight to
 * TeBeautyManager, and its in-use parameter list is what handleBackPressed compares with the panel
 * defaults and what saveBeautySettings writes out. onDestroy posts the beauty teardown to the RTC
 * GL thread and then releases the RTC engine.
 */
package com.drarirel.funlove.me.beauty

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityTeEaseBeautyBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.effect.beautykit.TeBeautyDataManager
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.model.TeBeautyReportData
import com.tencent.effect.beautykit.view.opengl.TextureTransform
import com.tencent.effect.beautykit.view.opengl.render.TextureFormat
import com.tencent.effect.beautykit.view.panelview.TESimpleDetailPanelListener
import rtc.RtcEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import ui.ViewUtils
import display.DensityUtils
import toast.ToastUtil
import json.JsonUtils
import util.PictureSelectLauncher
import beautydata.SdkSettings
import beautydata.SdkCache
import app.redpoint.MainRedPointManager
import permission.PermissionHelper
import app.config.ConfigSwitch
import callevent.PostCallEvent
import titlebar.TitleBarConfig
import analytics.Analytics
import pub.devrel.easypermissions.EasyPermissions
import page.TitleBarHost
import rtcconfig.VideoProfileConfig

@Route(path = "/setting/tebeauty")
class TeBeautyActivity : BaseActivity(), TitleBarHost {

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, TeBeautyActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Inflated lazily with no parent, so the view tree exists once buildStatusBarConfig hands
     * binding.root over as the content view.
     */
    private val binding: ActivityTeEaseBeautyBinding by lazy {
        ActivityTeEaseBeautyBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Set from the looper of the thread that delivers the first video frame.
     */
    private var renderHandler: Handler? = null

    /**
     * Android 13 and later use the per-media read permissions, and older versions use the storage
     * permissions; the camera is requested on both. hasPermissions checks every entry, so a single
     * missing one counts as not granted.
     */
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Passes the binding root as content, hides the shared title bar and makes the status bar
     * transparent, so the page supplies its own back button.
     */
    override fun buildStatusBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setShowTitleBar(false)
            setStatusBarColorRes(R.color.color_transparent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Adds 5dp to the back icon's hit area without changing how it looks.
        binding.ivBtnBack.apply {
            ViewUtils.expandTouchArea(this, DensityUtils.dp2px(5))
        }
        binding.ivBtnBack.setOnClickListener {
            handleBackPressed()
        }
    }

    /**
     * Runs only if every entry in permissions is now held, not just the ones in perms.
     * initListener then gets past its permission check and starts the beauty setup.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            initListener()
        }
    }

    /**
     * Decides whether leaving needs a save prompt. Both lists drop zero-valued effects and are
     * sorted by value before being serialized and compared. For example, defaults [A=0, B=30,
     * C=10] become [C=10, B=30], and that matches an in-use list with the same two entries and
     * values. A null list counts as empty. If serialization throws, the state is treated as
     * changed, so the dialog is shown and nothing is lost by accident.
     */
    fun handleBackPressed() {
        val paramList = binding.layoutBeauty.getDefaultParam()?.filter {
            it.effectValue != 0
        }?.sortedBy { it.effectValue } ?: emptyList()
        val inUseSDKParamList = TeBeautyManager.getInUseSDKParamList()?.filter {
            it.effectValue != 0
        }?.sortedBy { it.effectValue } ?: emptyList()

        val isChange = try {
            JsonUtils.toJson(paramList) != JsonUtils.toJson(inUseSDKParamList)
        } catch (e: Throwable) {
            true
        }
        // The negative button leaves without saving. The positive button saves, and
        // saveBeautySettings finishes the activity itself.
        if (isChange) {
            CommonDialog(this, CommonDialogConfig("", 0, "", R.string.beauty_need_setting, null, false, "",
                R.string.beauty_no_save, "", null, R.string.beauty_save, true, true, 0, 0, 0, 0x7800, null
            ), object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(context: Dialog) {
                    context.dismiss()
                    finish()
                }

                override fun onPositiveButtonClick(context: Dialog) {
                    context.dismiss()
                    saveBeautySettings()
                }
            }, "BeautyBackButtonClick").show()
        } else {
            finish()
        }
    }

    /**
     * Marks the page as shown and logs the analytics event on every call, including the repeat
     * call made from onPermissionsGranted.
     */
    override fun initListener() {
        SdkSettings.setBeautyPageShown(true)
        Analytics.onEvent("MeBeautySettingPageShow")
        val hasPermission = EasyPermissions.hasPermissions(this, *permissions)
        // With any permission missing, a warning dialog asks for them under request code 1008. Its
        // callback finishes the page and returns true, and the beauty setup is skipped until
        // onPermissionsGranted calls this method again.
        if (!hasPermission) {
            PermissionHelper.instance.showPermissionWarnDialog(
                this,
                1008,
                "美颜设置权限申请",
                "需要开启“摄像头”和“存储”权限，才能使用美颜功能",
                R.string.permission_beauty_setting_tips, permissions,
                null,
                {
                    finish()
                    true
                },
                false,
                false
            )
            return
        }
        initBeauty()
        // Each panel change goes straight to TeBeautyManager, so the preview shows it at once and
        // the in-use list read at save time stays up to date.
        binding.layoutBeauty.panelViewListener = object : TESimpleDetailPanelListener {
            override fun onCloseEffect(isSelected: Boolean) {
                super.onCloseEffect(isSelected)
                // A selected close state turns effects off, and deselecting it turns them back on.
                TeBeautyManager.setEffectState(
                    if (isSelected) TEBeautyKit.EffectState.DISABLED else TEBeautyKit.EffectState.ENABLED
                )
            }

            override fun onUpdateEffect(tESDKParam: TEUIProperty.TESDKParam) {
                TeBeautyManager.setEffect(tESDKParam)
            }

            override fun onUpdateEffectList(tesdkParamList: List<TEUIProperty.TESDKParam>) {
                TeBeautyManager.setEffectList(tesdkParamList)
            }
        }

        binding.tvSave.setOnClickListener {
            saveBeautySettings()
        }
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug("TeBeautyActivity", "onPermissionsDenied $perms")
        // Denials that are not permanent end here. The system prompt can still ask again, so no
        // settings dialog is shown.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 权限未被永久拒绝时，不弹框引导开启权限
            return
        }
        CommonDialog(
            this,
            CommonDialogConfig("", R.string.beauty_permission_warn_dialog_title, "",
                R.string.beauty_permission_warn_dialog_message, null, false, "", R.string.common_cancel, "", null,
                R.string.go_and_enable_permission, false, false, 0, 0, 0, 0x6000, null
            ),
            object : CommonDialog.CommonDialogListener {
                // Opens the app's permission settings and leaves the dialog open. Only the
                // negative button dismisses it and closes the page.
                override fun onPositiveButtonClick(context: Dialog) {
                    PictureSelectLauncher.openPermissionSettings(this@TeBeautyActivity)
                }

                override fun onNegativeButtonClick(context: Dialog) {
                    context.dismiss()
                    finish()
                }
            },
            "BeautyPermissionsDenied"
        ).show()

    }

    /**
     * Destruction is posted to the RTC GL thread because the beauty manager does its processing
     * there, inside the video callback.
     */
    fun destroyBeautyOnGlThread() {
        NERtcEx.getInstance().postOnGLThread {
            TeBeautyManager.onDestroy()
        }
    }

    /**
     * The steps are chained. create runs only after the license callback, and it is moved to the
     * UI thread. Preview setup and the panel come only after create reports back, so no frame
     * reaches process before the manager exists.
     */
    fun initBeauty() {
        TeBeautyManager.setTELicense(this) {
            runOnUiThread {
                TeBeautyManager.create(this) {
                    scheduleRtcSetup()
                    ViewUtils.show(binding.layoutBeauty)
                    binding.layoutBeauty.init()
                    binding.layoutBeauty.showIxteTec()
                }
            }
        }
    }

    private fun scheduleRtcSetup() {
        // Posting to the root view puts the RTC setup on a later main-loop pass, after the current
        // layout work.
        binding.root.post {
            setupRtcPreview(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake while the camera preview is running.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registration is needed for onPostCallEvent to receive events, and onDestroy undoes it.
        EventBus.getDefault().register(this)
        // Clears the beauty-upgrade red point once the page is opened.
        MainRedPointManager.setBeautyUpgrade(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The GL teardown is only posted at this point. Local video is stopped and the engine
        // released right after, on the UI thread.
        destroyBeautyOnGlThread()
        NERtcEx.getInstance().apply {
            enableLocalVideo(false)
            release()
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every back press goes through the unsaved-changes check instead of closing the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        TeBeautyManager.onPause()
    }

    /**
     * Only the video callback reads and changes this flag. It starts true, so the first frame
     * delivered is passed through without beauty processing.
     */
    private var firstFrame = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostCallEvent(event: PostCallEvent) {
        when (event.callType) {
            // Call types 0 and 1 close this page. Every other call type is ignored.
            0, 1 -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TeBeautyManager.onResume()
    }

    private val textureTransition = TextureTransform.Transition()
    private val textureTransform = TextureTransform()

    private fun saveBeautySettings() {
        val reportData = TeBeautyReportData()
        // Copies only the non-zero in-use effects into a new list. If the manager returns null,
        // paramList stays null.
        val paramList = TeBeautyManager.getInUseSDKParamList()?.filter { it.effectValue != 0 }?.let {
            ArrayList(it)
        }
        paramList?.forEach {
            // Effects with no matching UI property are left out of the report but stay in
            // paramList, so they are still saved in localParams.
            val uiProperty = binding.layoutBeauty.getTEUIPropertyByTEUIProperty(it)
            if (uiProperty != null) {
                // The clone is edited so that the trimmed resource paths appear only in the
                // report, while paramList keeps full paths for localParams.
                val param = it.clone()
                when (uiProperty.uiCategory) {
                    TEUIProperty.UICategory.BEAUTY -> {
                        reportData.beautyParam.sdkParams.add(param)

                    }

                    TEUIProperty.UICategory.LUT -> {
                        // Keeps the part of the path after the first "xmagic/", so
                        // "a/xmagic/lut/x.png" becomes "lut/x.png". A path without that marker is
                        // kept whole.
                        param.resourcePath = param.resourcePath.substringAfter("xmagic/")
                        reportData.filterParam.sdkParams.add(param)
                    }

                    else -> {
                        param.resourcePath = param.resourcePath.substringAfter("xmagic/")
                        reportData.makeupParam.sdkParams.add(param)
                    }
                }
            }
        }
        // A null paramList is serialized as an empty string value instead of a list.
        val localParams = JsonUtils.toJson(paramList ?: "")
        val beautyReportJson = JsonUtils.toJson(reportData)
        if (beautyReportJson != null) {
            SdkCache.saveBeautyReport(beautyReportJson)
        }
        TeBeautyDataManager.saveCurrentBeautyParams(localParams ?: "")
        SdkCache.onBeautySaved()
        // The activity finishes before the toast is shown, and the toast still appears after the
        // page closes.
        finish()
        ToastUtil.show(getString(R.string.beauty_setting_save))
    }

    fun registerVideoCallback() {
        // Every frame after the first is converted from an OES texture to a 2D texture, processed
        // by the beauty manager, and handed back as an RGB texture in place of the original. Those
        // frames return true, and the first frame returns false with nothing changed.
        NERtcEx.getInstance().setVideoCallback({ frame: NERtcVideoFrame ->
            // 首帧只记录渲染线程，不做美颜处理
            if (firstFrame) {
                firstFrame = false
                renderHandler = Handler(Looper.myLooper()!!)
                return@setVideoCallback false
            }

            val srcTextureId: Int = frame.textureId
            val textureId: Int = textureTransform.transferTextureToTexture(
                srcTextureId,
                TextureFormat.Texture_OES,
                TextureFormat.Texture_2D,
                frame.width,
                frame.height,
                textureTransition
            )

            val consumedTextureId = TeBeautyManager.process(textureId, frame.width, frame.height)
            frame.textureId = consumedTextureId
            frame.format = NERtcVideoFrame.Format.TEXTURE_RGB
            return@setVideoCallback true
        }, false)
    }

    /**
     * Runs only after TeBeautyManager.create has reported back. It is the last step of setup, and
     * it ends by registering the frame callback.
     */
    private fun setupRtcPreview(activity: Activity) {

        // Exceptions here are only printed. The second configuration below, the canvas binding and
        // the preview start still run.
        try {
            NERtcParameters().apply {
                // 设置是否主动订阅音频流
                set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false)
                NERtcEx.getInstance().setParameters(this)
            }
            NERtcVideoConfig().apply {
                frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
                minFramerate = 25
                videoProfile = 4
                videoCropMode = 1
                NERtcEx.getInstance().setLocalVideoConfig(this)
            }
            NERtcEx.getInstance()
                .init(activity, ConfigSwitch.rtcAppKey(), object : RtcEventListener() {

                    override fun onDisconnect(reason: Int) {
                        FMLog.debug("TeBeautyActivity", "onDisconnect")
                    }

                    override fun onError(errorCode: Int) {
                        FMLog.info("TeBeautyActivity", "onError $errorCode")
                        // 50306 is the only error code that shows the camera-error toast. All
                        // other codes are just logged.
                        if (errorCode == 50306) {
                            ToastUtil.showRes(R.string.call_camera_error_tips)
                        }
                    }

                    override fun onUserVideoStop(uid: Long) {
                        FMLog.debug("TeBeautyActivity", "onUserVideoStop")
                    }

                    override fun onUserVideoStart(uid: Long, maxProfile: Int) {
                        FMLog.debug("TeBeautyActivity", "onUserVideoStart")
                    }

                    override fun onUserAudioStart(uid: Long) {
                        FMLog.debug("TeBeautyActivity", "onUserAudioStart")
                    }

                    override fun onUserAudioStop(uid: Long) {
                        FMLog.debug("TeBeautyActivity", "onUserAudioStop")
                    }
                }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        NERtcParameters().apply {
            // 设置是否主动订阅音频流
            set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false)
            NERtcEx.getInstance().setParameters(this)
        }
        // This config is applied after init, so it is the last one given before preview starts: 30
        // fps at 1080x1920, with the profile and crop mode taken from VideoProfileConfig.
        NERtcVideoConfig().apply {
            frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
            videoProfile = VideoProfileConfig.videoProfile()
            width = 1080
            height = 1920
            videoCropMode = VideoProfileConfig.videoCropMode()
            NERtcEx.getInstance().setLocalVideoConfig(this)
        }

        binding.localUserView.apply {
            ViewUtils.show(this)
            // Puts the preview surface in the media-overlay layer, so it draws above other
            // surfaces in the window.
            setZOrderMediaOverlay(true)
            setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
            NERtcEx.getInstance().setupLocalVideoCanvas(this)
        }
        NERtcEx.getInstance().enableLocalVideo(true)
        NERtcEx.getInstance().startVideoPreview()
        // Registered after the preview starts. The first frame that arrives sets renderHandler,
        // and beauty processing starts from the next frame.
        registerVideoCallback()
    }
}
