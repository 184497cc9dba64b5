/*
 * Shows a camera preview, runs each frame's texture through a TEBeautyKit instance, and lets the
 * user tune effects from a panel and save the active ones to SharedPreferences. The flow starts in
 * initListener. It sets the license and checks permissions. If any permission is missing, it shows
 * a warning dialog and returns; onPermissionsGranted calls it again once every required permission
 * is held. The kit is assigned asynchronously in createBeautyKit's callback. Until then every
 * beautyKit?. call does nothing, and frames pass through unchanged. The EventBus registration in
 * onCreate is undone in onDestroy.
 */
package com.drarirel.funlove.me.beauty

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CompoundButton
import beautydata.SdkSettings
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityTeBeautyBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.view.opengl.view.CameraSize
import com.tencent.effect.beautykit.view.opengl.view.CustomTextureProcessor
import com.tencent.effect.beautykit.view.panelview.TESimpleDetailPanelListener
import com.tencent.xmagic.XmagicConstant
import permission.PermissionHelper
import ui.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import display.DensityUtils
import json.JsonUtils
import util.PictureSelectLauncher
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import pub.devrel.easypermissions.EasyPermissions
import callevent.PostCallEvent
import titlebar.TitleBarConfig
import analytics.Analytics

/**
 * Acts as the camera view's texture processor and as the whitening switch's listener, so frames
 * and toggles both reach the same beautyKit.
 */
class TeBeautyCamera2Activity : BaseActivity(), CustomTextureProcessor,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null until TEBeautyKit.create delivers an instance. It is not set back to null after
     * onGLContextDestroy destroys the kit.
     */
    private var beautyKit: TEBeautyKit? = null

    /**
     * Inflated on first access; the same root is handed to the title bar config as the content
     * view.
     */
    private val binding by lazy {
        ActivityTeBeautyBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun buildStatusBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setShowTitleBar(false)
        config.setBackgroundColorRes(R.color.color_transparent)
        return config
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        ViewUtils.setTopMargin(binding.ivBtnBack, DensityUtils.dp2px(5))
    }

    override fun handleBackPressed(value: Boolean): Boolean = super.handleBackPressed(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
    }

    private fun createBeautyKit() {
        TEBeautyKit.create(
            applicationContext,
            XmagicConstant.EffectMode.PRO
        ) { teBeautyKit ->
            beautyKit = teBeautyKit
            binding.layoutBeauty.init()
        }
    }

    /**
     * Fixed when the activity is constructed. On API 33 and above it holds camera plus three
     * media-read permissions; below that it holds camera plus external storage write and read.
     */
    private val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * A partial grant does nothing here; initListener only runs again when the full set is held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (EasyPermissions.hasPermissions(this, *requiredPermissions)) {
            initListener()
        }
    }

    override fun initListener() {
        // The license callback is empty, so setup continues without waiting for its result.
        TeBeautyManager.setTELicense(this) { }
        // Cleared again in onDestroy.
        SdkSettings.setBeautyPageShowing(true)

        Analytics.onEvent("MeBeautySettingPageShow")

        // Returning here leaves the kit uncreated and the camera processor and listeners unset,
        // until onPermissionsGranted re-enters.
        if (!EasyPermissions.hasPermissions(this, *requiredPermissions)) {
            PermissionHelper.showPermissionWarnDialog(
                this,
                requestCode = 1008,
                title = "美颜设置权限申请",
                message = "需要开启“摄像头”和“存储”权限，才能使用美颜功能",
                rationale = R.string.permission_beauty_setting_tips,
                perms = requiredPermissions,
                cancelAction = {
                    finish()
                    true
                }
            )

            return
        }
        // Asynchronous: the panel is initialised inside the callback, after beautyKit is set.
        createBeautyKit()

        binding.cameraXView.setCameraSize(CameraSize.size720)
        // From here, every preview frame goes through onCustomProcessTexture.
        binding.cameraXView.setCustomTextureProcessor(this)

        binding.switchWhiten.setOnCheckedChangeListener(this)
        binding.ivBtnBack.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            saveBeautyParams()
        }
        binding.layoutBeauty.setPanelViewListener(object : TESimpleDetailPanelListener {

            override fun onCloseEffect(enable: Boolean) {
                super.onCloseEffect(enable)
                // The flag maps inversely: enable true closes effects by setting DISABLED, and
                // false sets ENABLED.
                val state = if (enable) {
                    TEBeautyKit.EffectState.DISABLED
                } else {
                    TEBeautyKit.EffectState.ENABLED
                }
                beautyKit?.setEffectState(state)
            }

            override fun onUpdateEffect(effect: TEUIProperty.TESDKParam) {
                beautyKit?.setEffect(effect)
            }

            override fun onUpdateEffectList(effects: MutableList<out TEUIProperty.TESDKParam>) {
                beautyKit?.setEffectList(effects)
            }
        })
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug("TeBeautyActivity", "onPermissionsDenied $perms")
        // The settings dialog appears only if at least one denied permission is permanently
        // denied; otherwise nothing else happens here.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return
        }
        CommonDialog(this, CommonDialogConfig(
            titleRes = R.string.beauty_permission_warn_dialog_title,
            messageRes = R.string.beauty_permission_warn_dialog_message,
            negativeButtonRes = R.string.common_cancel,
            positiveButtonRes = R.string.go_and_enable_permission
        ), object : CommonDialog.OnButtonClickListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                finish()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                PictureSelectLauncher.openPermissionSettings(this@TeBeautyCamera2Activity)
            }
        }, "BeautyPermissionsDenied").show()
    }

    override fun onGLContextCreated() {
    }

    override fun onCustomProcessTexture(texture: Int, width: Int, height: Int): Int {
        // Returns the input texture id when no kit exists yet, so the preview still shows raw
        // frames.
        return beautyKit?.process(texture, width, height) ?: texture
    }

    override fun onGLContextDestroy() {
        // The kit is destroyed with the GL context, not in the activity's onDestroy.
        beautyKit?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraXView.startPreview()
        // Before the kit is created, resume and pause only affect the camera preview.
        beautyKit?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.cameraXView.stopPreview()
        beautyKit?.onPause()
    }

    override fun onDestroy() {
        binding.cameraXView.release()
        EventBus.getDefault().unregister(this)
        // Resets the flag set in initListener before the base class finishes teardown.
        SdkSettings.setBeautyPageShowing(false)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostCallEvent(event: PostCallEvent) {
        // Event types 0 and 1 both close the page; any other type is ignored.
        when (event.type) {
            0 -> {
                finish()
            }

            1 -> {
                finish()
            }

            else -> {}
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switch_whiten -> {
                // A single effect driven by the switch: checked sends value 80, unchecked sends 0,
                // and the value goes straight to the kit without the panel.
                val effectName = "beauty.lutFoundationAlpha"
                val teuiProperty = TEUIProperty.TESDKParam()
                teuiProperty.effectName = effectName
                teuiProperty.effectValue = if (isChecked) 80 else 0
                beautyKit?.setEffect(teuiProperty)
            }
        }
    }

    // 记录和保存美颜参数
    private fun saveBeautyParams() {
        // 只保存有效的
        val beautyParamList = beautyKit?.getInUseSDKParamList()?.filter {
            // Drops effects whose value is zero or negative. For example, values 0, 30 and 0 leave
            // only the 30 entry.
            it.effectValue > 0
        }

        // When the kit is null, the list is null and the fallback is serialised instead of a list.
        val jsonString = JsonUtils.toJson(beautyParamList ?: "")
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("demo_settings", Context.MODE_PRIVATE)
        // commit writes synchronously on the calling thread and replaces any earlier value stored
        // under this key.
        sharedPreferences.edit().putString("current_beauty_params", jsonString)
            .commit()

    }

    companion object
}
