/*
 * Runs the screen for an active voice or video call. The companion `show` stores the call's
 * parameters, config and an optional engine in static fields, then starts the concrete subclass.
 * Its onCreate takes the engine current in CallEngineManager, or else the stored one, or else
 * creates one. Engine callbacks are forwarded to CallingLayout, and terminal events also go to
 * exitCall, which finishes the task once. Button actions from the layout reach the engine and
 * CallingVM, whose LiveData results flow back into the layout. When the screen stops or is shrunk,
 * the call can move to a floating window if overlay and background permissions are granted;
 * otherwise dialogs ask for them.
 */
package com.drarirel.funlove.call.calling.base

import session.UserSession
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.activity.CallPageListener
import app.appinfo.AppInfo
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.GiftLinkParams
import app.event.LoginEvent
import app.event.NotificationEvent
import app.util.BackstagePermissionSettings
import app.util.PermissionUtils
import app.util.ScreenManager
import call.signal.CanceledRequestCache
import callaction.CallActionListener
import callalert.AlertPlayer
import callalert.CallStatusRecorder
import callengine.CallEngine
import callengine.CallEngineListener
import callmonitor.CallMonitorManager
import callui.CallUiListener
import com.drarirel.funlove.appbase.applifecycle.ApplicationObserver
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.permission.CallPermissionDialog
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.base.widget.CallingLayout
import com.drarirel.funlove.call.calling.floatcallwindow.FloatCallWindowService
import com.drarirel.funlove.call.signalling.CallSignallingService
import com.drarirel.funlove.pay.api.IPayApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import policy.DisplayPolicy
import engine.CallEngineManager
import org.greenrobot.eventbus.EventBus
import callevent.PostCallEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import overlay.OverlayChecker
import permission.PermissionHelper
import pub.devrel.easypermissions.EasyPermissions
import resource.ResourceUtils
import report.CallReport
import dialogqueue.DialogShower
import toast.ErrorToaster
import wallet.PayFragmentHost

/**
 * Abstract base for the call screens, which may override clearCallViews, canStartVideoService,
 * onCallEngineInited and initCallData. It expects its call state from `show` or from
 * CallEngineManager; without an EnterCallParam, onCreate finishes straight away.
 */
abstract class CallingBaseActivity : BaseActivity(), CallEngineListener, CallUiListener,
    CallActionListener, CallPageListener {

    /**
     * Assigned only in onCreate, after the released-engine check, so it stays null when onCreate
     * bails out; every use goes through a safe call.
     */
    var callEngine: CallEngine? = null
        private set
    /**
     * A fresh default until onCreate assigns the resolved config. The set*Status handlers write
     * into it before pushing the same value to the engine.
     */
    var callConfig: CallConfigParam = CallConfigParam()
        private set
    /**
     * Assigned before the canceled-request and released-engine checks, so it can be non-null while
     * callEngine is still null.
     */
    var enterParam: EnterCallParam? = null
        private set

    /**
     * Lazy, so it is built with this activity as context on first access, including from the post
     * in onCreate and the observers below.
     */
    val mCallingLayout by lazy { CallingLayout(this) }
    val mCallMonitorManager by lazy { CallMonitorManager() }
    /**
     * Obtained through ViewModelProvider, so the instance is scoped to this activity and is shared
     * by all the observers and calls below.
     */
    val mViewModel by lazy { ViewModelProvider(this).get(CallingVM::class.java) }

    /**
     * Both dialogs are built on first request and then reused; onStop checks whether either is
     * showing before it starts the floating window.
     */
    private var floatWindowPermissionDialog: CommonDialog? = null
    private var backstagePermissionDialog: CommonDialog? = null
    /**
     * Set only by exitCall and never reset. It makes exitCall run once and stops onStop and
     * startVideoService from moving an ended call to the floating window.
     */
    private var hasExited: Boolean = false
    /**
     * Holds the pay host from showPurchaseFragment; it stays null when the pay service supplies no
     * fragment, and onPurchaseGoods then skips the in-page purchase.
     */
    private var purchaseFragment: PayFragmentHost? = null

    /**
     * Called from the post in onCreate only after callEngine.attach succeeds; the base version
     * only logs.
     */
    open fun onCallEngineInited(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        FMLog.info("CallingBaseActivity", "callEngineInited ${enterParam.getCName()}")
    }

    /**
     * Connects the layout's button callbacks to this activity, call-monitor updates to the layout,
     * and the view model's LiveData to the layout, all tied to this activity's lifecycle.
     */
    override fun initListener() {
        mCallingLayout.setMListener(this)
        mCallMonitorManager.setListener(object : CallMonitorManager.Listener {
            override fun onVideoStatusChange(videoEnable: Boolean, uid: Long) {
                //如果是自己，当自己开视频的时候，音频禁用
                if (uid == UserSession.getUserId()) {
                    // Only the engine is changed here; callConfig keeps its last audio status.
                    callEngine?.setAudioEnabled(!videoEnable)
                }
                mCallingLayout.onVideoStatusChange(videoEnable, uid)
            }

            override fun onQualityChange(quality: Int) {
                mCallingLayout.onQualityChange(quality)
            }

            override fun onAudioStatusChange(audioEnable: Boolean, uid: Long) {
                mCallingLayout.onAudioStatusChange(audioEnable, uid)
            }

            override fun onToastMessage(toast: String, language: Int) {
                mCallingLayout.onToastMessage(toast, language)
            }
        })
        // A null gift emission is ignored, so the layout keeps whatever it showed before.
        mViewModel.giftInfo.observe(this) { gift ->
            if (gift != null) {
                mCallingLayout.showGiftInfo(gift)
            }
        }
        // The loading indicator is dismissed whenever a send result arrives, before the layout
        // gets the new backpack data.
        mViewModel.sendGiftResult.observe(this) { resp ->
            dismissLoading()
            mCallingLayout.setBackpackData(resp)
        }
        // Acts only on notifications of type 10 whose monitor cname equals this call's cname;
        // monitor data for any other call is dropped.
        mViewModel.imCustomNotify.observe(this) { imCustomContent ->
            if (imCustomContent.getType() == 10
                && enterParam?.getCName() == imCustomContent.getCallMonitor()?.getCname()
            ) {
                mCallMonitorManager.handleCallMonitor(imCustomContent.getCallMonitor())
            }
        }
        mViewModel.bannerList.observe(this) { list ->
            mCallingLayout.setBannerList(list)
        }
        // Any HTTP error from the view model clears the loading indicator and shows the error, so
        // a failed gift-list request does not leave the indicator up.
        mViewModel.httpError.observe(this) {
            dismissLoading()
            ErrorToaster.showError(this, it)
        }
    }

    /**
     * Starts the view model's call logic, lets the subclass remove its pre-connect views, updates
     * the layout, and then records the start against the remote IM id.
     */
    override fun onCallStart() {
        FMLog.info("CallingBaseActivity", "onCallStart")
        mViewModel.startCall()
        clearCallViews()
        mCallingLayout.onCallStart()
        enterParam?.let {
            CallStatusRecorder.recordCallStart(it.getRemoteImId())
        }
    }

    override fun onSelfEnterRtcRoomSuccess(elapsed: Int, message: String) {
        FMLog.info("CallingBaseActivity", "onSelfEnterRtcRoomSuccess $elapsed, $message")
        mCallingLayout.onSelfEnterRtcRoomSuccess(elapsed, message)
    }

    override fun onRemoteJoined(imId: Long) {
        FMLog.info("CallingBaseActivity", "onRemoteJoined $imId")
        mCallingLayout.onRemoteJoined(imId)
    }

    override fun onRemoteLeave(imId: Long, reason: Int) {
        FMLog.info("CallingBaseActivity", "onRemoteLeave $imId, $reason")
        mCallingLayout.onRemoteLeave(imId, reason)
        // Each terminal engine event ends the screen through exitCall with its own code; the code
        // is only written to the log.
        exitCall(1)
    }

    override fun onRemoteReject() {
        FMLog.info("CallingBaseActivity", "onRemoteReject")
        mCallingLayout.onRemoteReject()
        exitCall(2)
    }

    override fun onRemoteVideoStatusChange(imId: Long, enable: Boolean) {
        FMLog.info("CallingBaseActivity", "onRemoteVideoStatusChange $imId, $enable")
        mCallingLayout.onRemoteVideoStatusChange(imId, enable)
    }

    override fun onRemoteAudioStatusChange(imId: Long, enable: Boolean) {
        FMLog.info("CallingBaseActivity", "onRemoteAudioStatusChange $imId, $enable")
        mCallingLayout.onRemoteAudioStatusChange(imId, enable)
    }

    override fun onFirstVideoDataReceived(imId: Long) {
        FMLog.info("CallingBaseActivity", "onFirstVideoDataReceived $imId")
        mCallingLayout.onFirstVideoDataReceived(imId)
    }

    override fun onRemoteBusy() {
        FMLog.info("CallingBaseActivity", "onRemoteBusy")
        mCallingLayout.onRemoteBusy()
        exitCall(11)
    }

    /**
     * Unlike the other terminal events, the layout gets no update here before the exit.
     */
    override fun onRemoteCancelInvite() {
        FMLog.info("CallingBaseActivity", "onRemoteCancelInvite")
        exitCall(13)
    }

    override fun onCreateRoomFailed(elapsed: Int, msg: String) {
        FMLog.info("CallingBaseActivity", "onCreateRoomFailed $elapsed, $msg")
        mCallingLayout.onCreateRoomFailed(elapsed, msg)
        exitCall(5)
    }

    override fun onAnswerTimeout() {
        FMLog.info("CallingBaseActivity", "onAnswerTimeout")
        exitCall(8)
    }

    override fun onInviteTimeout() {
        FMLog.info("CallingBaseActivity", "onInviteTimeout")
        exitCall(14)
    }

    override fun onRtcDisconnect(reason: Int) {
        FMLog.info("CallingBaseActivity", "onRtcDisconnect $reason")
        mCallingLayout.onRtcDisconnect(reason)
        exitCall(6)
    }

    /** Subclasses remove the views they show before the call connects. */
    open fun clearCallViews() {
    }

    /**
     * A subclass returns false to keep the call in this activity; onStop and startVideoService
     * then never hand over to the floating window.
     */
    open fun canStartVideoService(): Boolean {
        return true
    }

    /**
     * Returns false both when permissions are missing, after showing CallPermissionDialog, and
     * when enterParam or its call type is null. The dialog gets the enterParam call type and the
     * caller's callType argument separately.
     */
    fun checkHasPermission(callType: Int): Boolean {
        FMLog.info("CallingBaseActivity", "checkHasPermission $callType, callType=${enterParam?.getCallType()}")
        enterParam?.getCallType()?.let {
            if (!PermissionHelper.instance.hasCallPermissions(it)) {
                CallPermissionDialog.showDialog(this, it, callType)
                return false
            }
            return true
        }
        return false
    }

    override fun initView() {
    }

    /**
     * Passes true so that missing overlay or background permissions bring up their dialogs instead
     * of failing silently.
     */
    override fun onButtonZoomOutClick() {
        FMLog.info("CallingBaseActivity", "onButtonZoomOutClick")
        startVideoService(true)
    }

    override fun switchCamera() {
        FMLog.info("CallingBaseActivity", "switchCamera")
        callEngine?.switchCamera()
    }

    override fun onBtnGiftClick() {
        FMLog.info("CallingBaseActivity", "onBtnGiftClick")
        getGiftList(false)
    }

    override fun sendGift(gift: GiftInfo) {
        FMLog.info("CallingBaseActivity", "sendGift")
        mViewModel.sendGift(gift)
    }

    /**
     * Returns true whatever isMirror is.
     */
    override fun enableImmersive(isMirror: Boolean): Boolean {
        return true
    }

    override fun setVideoStatus(isVideo: Boolean) {
        FMLog.info("CallingBaseActivity", "setVideoStatus $isVideo")
        applyVideoStatus(isVideo)
    }

    override fun setAudioStatus(isOpen: Boolean) {
        FMLog.info("CallingBaseActivity", "setAudioStatus $isOpen")
        callConfig.setAudioStatus(isOpen)
        callEngine?.setAudioEnabled(isOpen)
    }

    override fun setSpeakerStatus(isOpen: Boolean) {
        FMLog.info("CallingBaseActivity", "setSpeakerStatus $isOpen")
        callConfig.setSpeakerEnable(isOpen)
        callEngine?.setSpeakerEnabled(isOpen)
    }

    /**
     * Updates the stored config, then the engine, then the layout, so all three agree on the video
     * state after the call.
     */
    fun applyVideoStatus(isVideo: Boolean) {
        callConfig.setVideoStatus(isVideo)
        callEngine?.setVideoEnabled(isVideo)
        mCallingLayout.updateVideoStatus(isVideo)
    }

    /**
     * A forced end skips the view model's check. Otherwise checkCanEndCall decides from the
     * elapsed call time (0 when there is no engine), and the call ends only if its callback
     * receives true.
     */
    override fun endCall(isForceEnd: Boolean) {
        FMLog.info("CallingBaseActivity", "endCall")
        if (isForceEnd) {
            doEndCall()
        } else {
            mViewModel.checkCanEndCall(this, callEngine?.getCallTime() ?: 0L) {
                if (it) {
                    doEndCall()
                }
            }
        }
    }

    /**
     * Hangs up first, reports the end with the call parameters, then exits through the same
     * single-run path as the engine events.
     */
    private fun doEndCall() {
        FMLog.info("CallingBaseActivity", "doEndCall")
        callEngine?.hangUp()
        enterParam?.getCallParam()?.let {
            CallReport.reportCallEnd(it)
        }
        exitCall(4)
    }

    override fun onSelfEnterRoom() {
        FMLog.info("CallingBaseActivity", "onSelfEnterRtcRoomSuccess")
        mCallingLayout.onSelfEnterRoom()
    }

    override fun onCallTimeChange(timeFormat: String) {
        mCallingLayout.onCallTimeChange(timeFormat)
    }

    /**
     * Looks up the goods id in the layout's remind list. If it is found, the choice goes to the
     * embedded purchase fragment (a no-op when none exists). Otherwise the pay service's diamond
     * dialog opens. Returns silently when enterParam is null, and nothing opens when the pay
     * service is missing.
     */
    override fun onPurchaseGoods(goodsId: String) {
        val goods = mCallingLayout.getRemindDiamondsGoodsList()?.find { it.getGoodsId() == goodsId }
        if (goods != null) {
            purchaseFragment?.onGoodsSelected(goods)
            return
        }
        val param = enterParam ?: return
        Axis.getService(IPayApiService::class.java)
            ?.showDiamondPurchaseDialog(this, param.getFrom(), param.getRemoteImId(), param.getCName())
    }

    fun doJoinRoom() {
        FMLog.info("CallingBaseActivity", "doJoinRoom")
        callEngine?.joinRoom()
    }

    /**
     * The cancel is reported before the engine is told, and the screen then exits with its own
     * code.
     */
    fun cancelInviteBySelf() {
        FMLog.info("CallingBaseActivity", "selfCancelInvite")
        enterParam?.getCallParam()?.let {
            CallReport.reportCancelInvite(it)
        }
        callEngine?.cancelInvite()
        FMLog.info("CallingBaseActivity", "selfCancelInvite1")
        exitCall(7)
    }

    /**
     * On leaving the foreground, the call moves to the floating window unless the call has exited,
     * a floating window already runs, or the subclass refuses. If a permission dialog is showing,
     * onStop only dismisses that dialog, so the call stays in this activity.
     */
    override fun onStop() {
        super.onStop()
        FMLog.debug("CallingBaseActivity", "onStop")
        if (hasExited) {
            return
        }
        if (FloatCallWindowService.isRunning() || !canStartVideoService()) {
            return
        }
        if (floatWindowPermissionDialog != null && floatWindowPermissionDialog?.isShowing == true) {
            floatWindowPermissionDialog?.dismiss()
        } else if (backstagePermissionDialog != null && backstagePermissionDialog?.isShowing == true) {
            backstagePermissionDialog?.dismiss()
        } else {
            startVideoService()
        }
    }

    /**
     * Needs overlay permission first and then background permission. With both, the layout and
     * engine switch to the floating window and this activity finishes. When one is missing, the
     * matching dialog appears only if showDialog is true; otherwise nothing happens.
     */
    fun startVideoService(showDialog: Boolean = false) {
        FMLog.info("CallingBaseActivity", "startVideoService $showDialog")
        if (!canStartVideoService() || hasExited) {
            return
        }
        if (!canStartVideoService()) return
        if (!OverlayChecker.hasOverlayPermission(this)) {
            if (showDialog) {
                showFloatWindowPermissionDialog()
            }
            return
        }
        if (PermissionUtils.hasBackgroundPermission(this)) {
            mCallingLayout.onEnterFloatWindow()
            callEngine?.startVideo(showDialog)
            // Uses finish instead of exitCall, so hasExited stays false and the task is not
            // removed.
            finish()
        } else {
            if (showDialog) {
                showBackstagePermissionDialog()
            }
        }
    }

    /**
     * The positive button asks for overlay permission without dismissing the dialog; only the
     * negative button dismisses it. Showing goes through DialogShower.
     */
    fun showFloatWindowPermissionDialog() {
        if (floatWindowPermissionDialog == null) {
            floatWindowPermissionDialog = CommonDialog(
                this,
                CommonDialogConfig("", R.string.call_float_window_permission_dialog, "", R.string.call_float_window_permission_dialog_content, null, false, "", R.string.call_float_window_permission_dialog_close, "", null, R.string.call_float_window_permission_dialog_confirm, true, true,
                    ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0),
                object : CommonDialog.CommonDialogListener {
                    override fun onNegativeButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onPositiveButtonClick(dialog: Dialog) {
                        OverlayChecker.requestOverlayPermission(this@CallingBaseActivity)
                    }
                },
                "CallFloatWindowPermissionDialog"
            )
        }
        floatWindowPermissionDialog?.let {
            DialogShower.show(it)
        }
    }

    /**
     * Same build-once pattern as the floating-window dialog; its positive button opens the
     * background-permission settings screen and leaves the dialog open.
     */
    fun showBackstagePermissionDialog() {
        if (backstagePermissionDialog == null) {
            backstagePermissionDialog = CommonDialog(
                this,
                CommonDialogConfig("", R.string.call_backstage_permission_dialog, "", R.string.call_backstage_permission_dialog_content, null, false, "", R.string.call_float_window_permission_dialog_close, "", null, R.string.call_float_window_permission_dialog_confirm, true, true,
                    ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0),
                object : CommonDialog.CommonDialogListener {
                    override fun onNegativeButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onPositiveButtonClick(dialog: Dialog) {
                        BackstagePermissionSettings().openSettings(this@CallingBaseActivity)
                    }
                },
                "CallBackstageDialog"
            )
        }
        backstagePermissionDialog?.let {
            DialogShower.show(it)
        }
    }

    /**
     * Only the first call has any effect; later reasons are logged with exit=true and ignored.
     * finishAndRemoveTask also takes the task out of recents.
     */
    fun exitCall(reason: Int) {
        FMLog.info("CallingBaseActivity", "exit $reason, exit=$hasExited")
        if (hasExited) {
            return
        }
        hasExited = true

        finishAndRemoveTask()
    }

    /**
     * Shows loading before the request; giftType and toImids may be null, and giftId defaults to
     * 0.
     */
    fun getGiftList(showDialog: Boolean, giftType: Int? = null, toImids: Long? = null, giftId: Int = 0) {
        showLoading()
        mViewModel.requestGiftList(showDialog, giftType, toImids, giftId)
    }

    /**
     * Runs in onCreate before the engine is attached; overrides should call super so that the view
     * model and layout receive the call parameters.
     */
    open fun initCallData(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        mViewModel.setCallParams(enterParam, configParam)
        mCallingLayout.bindCallParam(enterParam, configParam)
    }

    /**
     * Once permissions are granted, the local camera preview starts for video calls only.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        FMLog.info("CallingBaseActivity", "onPermissionsGranted $perms")
        if (enterParam?.isVideoCall() == true) {
            callEngine?.startLocalPreview()
        }
    }

    /**
     * Only permanently denied permissions are passed on to PermissionHelper, keyed by the request
     * code.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.info("CallingBaseActivity", "onPermissionsDenied $perms")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionHelper.instance.checkPermanentlyDenied(requestCode)
        }
    }

    /**
     * Records the cancel, clears the engine held by CallEngineManager and finishes. hasExited is
     * not set and the task is not removed. enterParam may be null and is only logged and recorded.
     */
    fun cancelCallWithReason(enterParam: EnterCallParam?, reason: String) {
        FMLog.info(
            "CallingBaseActivity", "hadCancel cname=" +
                    "${enterParam?.getCName()}, reason=$reason"
        )
        DisplayPolicy.recordCancel(1, enterParam?.getCName())
        CallEngineManager.clearEngine()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val startTime = System.currentTimeMillis()
        val engine = CallEngineManager.getCurrentEngine() ?: pendingCallEngine
        val enterParam = engine?.getEnterParam() ?: pendingEnterParam
        val config = engine?.getCallConfig() ?: pendingCallConfig ?: CallConfigParam()
        super.onCreate(savedInstanceState)
        if (enterParam == null) {
            cancelCallWithReason(enterParam, "param error")
            return
        }
        this.enterParam = enterParam
        // A request id already held by CanceledRequestCache means the call was canceled before
        // this page opened, so the page closes without creating an engine.
        if (CanceledRequestCache.instance.hasRequestId(enterParam.getCallParam().getRequestId())) {
            cancelCallWithReason(enterParam, "had cancel")
            return
        }
        val callEngine = engine ?: CallEngineManager.createEngine(enterParam, config, getPageTag())
        // A released engine cannot carry the call, so the page cancels instead of attaching to it.
        if (callEngine.getEngine().hasRelease()) {
            cancelCallWithReason(enterParam, "callEngine is null or has release ${callEngine.getEngine().hasRelease()}")
            return
        }
        this.callEngine = callEngine
        this.callConfig = config
        // Routes engine callbacks to this activity; onDestroy removes the listener again.
        callEngine.addListener(this)
        CallSignallingService.registerListeners()
        if (ScreenManager.isScreenOn2) {
            ScreenManager.wakeUp()
        }
        if (ScreenManager.isKeyguardLocked) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }
        // From API 27 on, the activity's own methods replace the deprecated window flags for
        // showing over the lock screen and turning the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        // Keeps the screen on for as long as this window is visible.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE blocks screenshots and recording for call type 0 while AppInfo.INSTANCE.isAgreed() is
        // false.
        if (enterParam.getCallType() == 0 && !AppInfo.INSTANCE.isAgreed()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Gets callConfig, which was just set to the resolved config.
        initCallData(callEngine, enterParam, callConfig)
        // Registration enables the @Subscribe handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this)
        DisplayPolicy.recordPageEntered(getPageTag())
        showPurchaseFragment(enterParam)

        // Attaching is deferred to the layout's message queue, so it runs after onCreate returns.
        // If attach fails, the call is canceled using the stored enterParam.
        mCallingLayout.post {
            if (callEngine.attach(this)) {
                DisplayPolicy.setTargetImId(enterParam.getRemoteImId())
                onCallEngineInited(callEngine, enterParam, callConfig)
            } else {
                cancelCallWithReason(this.enterParam, "call engine init failed")
            }
            FMLog.info("CallingBaseActivity", "onCreate post ${System.currentTimeMillis() - startTime}")
        }
        FMLog.info("CallingBaseActivity", "onCreate duration7 ${System.currentTimeMillis() - startTime}")
    }

    override fun onResume() {
        super.onResume()
        callEngine?.onResume()
        mCallingLayout.onResume()
        // When the engine is already in the room, for example after returning from the floating
        // window or background, the view model's call logic is started again.
        if (callEngine?.isInRoom() == true) {
            mViewModel.startCall()
        }
    }

    override fun onPause() {
        super.onPause()
        mCallingLayout.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static handover is cleared, unless it already holds another call, so that a later
        // onCreate does not pick up this call's engine or parameters.
        if (pendingEnterParam?.getCName() == enterParam?.getCName()) {
            clearPendingState()
        }
        EventBus.getDefault().unregister(this)
        mCallMonitorManager.clear()
        callEngine?.removeListener(this)
    }

    /**
     * The page tag equals the page name, which equals the page key; it is passed to createEngine
     * and DisplayPolicy.recordPageEntered.
     */
    override fun getPageTag(): String {
        return getPageName()
    }

    override fun getPageName(): String = getPageKey()

    /**
     * A notification event tries to move the call to the floating window and shows permission
     * dialogs when needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationEvent(event: NotificationEvent) {
        FMLog.debug("CallingBaseActivity", "NotificationEvent")
        startVideoService(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        FMLog.info("CallingBaseActivity", "onLoginEvent ${event.eventType}")
        // Only eventType 2 ends the call, forced past the view model's check; other login events
        // are only logged.
        when (event.eventType) {
            2 -> {
                endCall(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftEvent(event: GiftLinkParams) {
        FMLog.debug("CallingBaseActivity", "onShowGiftEvent $event")
        // Opens the gift list with its dialog for the linked gift type; a null giftId becomes 0.
        getGiftList(true, event.giftType, null, event.giftId?.toInt() ?: 0)
    }

    /**
     * Does nothing when the pay service or its fragment is absent. Otherwise it stores the host,
     * passes from, cname and target IM id as arguments, and replaces layoutPurchase with the
     * fragment; commit is asynchronous.
     */
    fun showPurchaseFragment(param: EnterCallParam) {
        val purchaseService = Axis.getService(IPayApiService::class.java)
        val fragment = purchaseService?.getPurchaseFragment() ?: return
        purchaseFragment = fragment
        val purchaseFragment = fragment.getFragment()
        val bundle = Bundle()
        bundle.putString("from", param.getFrom())
        bundle.putString("cname", param.getCName())
        bundle.putString("target_imid", param.getRemoteImId())
        bundle.putBoolean("finish_while_recharge_successful", false)
        purchaseFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.layoutPurchase, purchaseFragment).commit()
    }

    companion object {
        // Call state handed over to the activity before it is started
        private var pendingEnterParam: EnterCallParam? = null
        private var pendingCallConfig: CallConfigParam? = null
        private var pendingCallEngine: CallEngine? = null

        /**
         * Resets all three stored values together, so that a later onCreate falls back to
         * CallEngineManager or bails out.
         */
        fun clearPendingState() {
            setPendingEnterParam(null)
            setPendingCallConfig(null)
            setPendingCallEngine(null)
        }

        fun setPendingCallEngine(engine: CallEngine?) {
            pendingCallEngine = engine
        }

        fun setPendingCallConfig(config: CallConfigParam?) {
            pendingCallConfig = config
        }

        fun setPendingEnterParam(param: EnterCallParam?) {
            pendingEnterParam = param
        }

        /**
         * Stores the state before starting the activity, because onCreate reads it from these
         * fields. Sound and vibration are optional; the call show is reported only while the app
         * is in the foreground. A PostCallEvent with the call type is posted before the start.
         * SINGLE_TOP reuses an instance already on top of the task, and onCreate does not run
         * again for it.
         */
        fun show(
            activity: Activity,
            clazz: Class<out Activity>,
            enterParam: EnterCallParam,
            configParam: CallConfigParam = CallConfigParam(),
            playSound: Boolean,
            vibrate: Boolean,
            callEngine: CallEngine? = null
        ) {
            FMLog.info("CallingBaseActivity", "show ${enterParam.getCName()}, sound=$playSound, vibrate=$vibrate")
            setPendingEnterParam(enterParam)
            setPendingCallConfig(configParam)
            setPendingCallEngine(callEngine)
            if (playSound) {
                AlertPlayer.playSound()
            }
            if (vibrate) {
                AlertPlayer.vibrate()
            }
            if (ApplicationObserver.isForeground()) {
                DisplayPolicy.reportCallShow(imId = enterParam.getRemoteImId())
            }
            EventBus.getDefault().post(PostCallEvent(enterParam.getCallType()))
            val intent = Intent(activity, clazz)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }
}
