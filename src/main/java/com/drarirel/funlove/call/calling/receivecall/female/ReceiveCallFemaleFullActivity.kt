/*
 * Shows an incoming call invitation as a full-screen page over a transparent, title-less bar.
 * initCallData always inflates the shared calling layout. For an unanswered call it also inflates
 * the receiving layout, hides the calling menu and starts the ringtone; a connected call skips all
 * three. onCallEngineInited then sets call button visibility from the connection state, and
 * granted permissions are only logged.
 */
package com.drarirel.funlove.call.calling.receivecall.female

import android.view.LayoutInflater
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseActivity
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
import com.drarirel.funlove.call.databinding.ActivityWaitToJoinCallBinding
import com.dorrolia.baseutil.log.FMLog
import permission.PermissionHelper
import ui.ViewUtils
import titlebar.TitleBarConfig
import callengine.CallEngine

/**
 * 女性用户接收音视频通话邀请
 */
class ReceiveCallFemaleFullActivity : ReceiveCallBaseActivity() {

    private val binding by lazy { ActivityWaitToJoinCallBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentLayout = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.color_transparent))
            setStatusBarColor(R.color.color_transparent)
            setTitleBarVisible(false)
        }
    }

    override fun receivingLayout(): ReceiveCallBaseLayout {
        // Creates the full-screen receiving layout on first use and returns the cached instance
        // afterwards.
        if (receiveLayout == null) {
            receiveLayout =
                ReceiveCallLayoutFemaleFull(this, this)
        }
        return receiveLayout!!
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Logs whether call permissions are held for the current call type; with no enterParam the
        // type falls back to 0.
        FMLog.info(
            "ReceiveCallFemaleFullActivity",
            "onPermissionsGranted ${PermissionHelper.instance.hasCallPermissions(enterParam?.callType ?: 0)}, $perms"
        )
    }

    override fun onCallEngineInited(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        super.onCallEngineInited(callEngine, enterParam, configParam)
        // Runs after the base setup, so the call buttons stay hidden until the invitation is
        // answered; a call already connected keeps them.
        mCallingLayout.setCallButtonsVisible(callEngine.isConnected())
    }

    override fun initCallData(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        super.initCallData(callEngine, enterParam, configParam)
        // The calling layout is inflated before the connection check so it exists in both cases;
        // unlike the dialog variant, it is not hidden beneath the receiving layout.
        ViewUtils.inflateStub(binding.callingStub, mCallingLayout)
        if (!callEngine.isConnected()) {
            ViewUtils.inflateStub(binding.receivingStub, receivingLayout())
            mCallingLayout.setMenuLayoutVisible(false)
            // Only an unanswered call rings; a connected one is already live.
            startRingtone()
        }
    }

    override fun getPageKey(): String {
        return "receive_call_female_full"
    }

    companion object {

    }
}
