/*
 * Runs the outgoing call screen. Before the call connects, it shows a start layout chosen by the
 * current user's gender, plus a privilege panel bound to the callee. Once connected, it clears
 * both and leaves only the shared calling layout. The start layout reports user actions through
 * the Listener callbacks, which map to switching the camera, minimizing into the video service,
 * toggling local video and cancelling the invitation. The layout field owns the start layout:
 * lifecycle calls are forwarded to it, and clearCallViews releases, removes and nulls it, after
 * which those forwards do nothing.
 */
package com.drarirel.funlove.call.calling.startcall

import android.view.LayoutInflater
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.base.CallingBaseActivity
import com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
import com.drarirel.funlove.call.calling.startcall.widget.StartCallLayoutFemale
import com.drarirel.funlove.call.calling.startcall.widget.StartCallLayoutMale
import com.drarirel.funlove.call.databinding.ActivityStartCallBinding
import policy.DisplayPolicy
import ui.ViewUtils
import user.UserManager
import titlebar.TitleBarConfig
import callengine.CallEngine

class StartCallActivity : CallingBaseActivity(), StartCallBaseLayout.Listener {

    private val binding by lazy { ActivityStartCallBinding.inflate(LayoutInflater.from(this), null, false) }
    private var layout: StartCallBaseLayout? = null

    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentLayout = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.color_transparent))
            setStatusBarColor(R.color.color_transparent)
            setTitleBarVisible(false)
        }
    }

    /**
     * Order matters here: the layout is released and detached before its reference is dropped, so
     * a later onDestroy does not release it a second time.
     */
    override fun clearCallViews() {
        super.clearCallViews()
        layout?.onRelease()
        layout?.run {
            ViewUtils.removeView(this)
        }
        binding.privilegeLayout.resetPrivilege()
        ViewUtils.hideView(binding.privilegeLayout)
        layout = null
    }

    override fun onSwitchCamera() {
        switchCamera()
    }

    override fun onMinimize() {
        startVideoService(true)
    }

    override fun onCallEngineInited(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        super.onCallEngineInited(callEngine, enterParam, configParam)
        // For a call not yet connected, the calling layout is reset and the engine released before
        // the start layout receives the enter and config params.
        if (!callEngine.isConnected()) {
            resetCallState(enterParam)
            layout?.onEnterCall(enterParam, configParam)
        }
    }

    override fun onToggleCamera(isOn: Boolean) {
        applyVideoStatus(isOn)
        layout?.setLocalVideoStatus(isOn)
    }

    override fun onHangUp() {
        cancelInviteBySelf()
    }

    fun resetCallState(param: EnterCallParam) {
        mCallingLayout.resetLayout()
        callEngine?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        layout?.onRelease()
    }

    override fun onPause() {
        super.onPause()
        layout?.onPause()
    }

    override fun onResume() {
        super.onResume()
        layout?.onResume()
    }

    override fun initCallData(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        super.initCallData(callEngine, enterParam, configParam)
        ViewUtils.inflateStub(binding.callingStub, mCallingLayout)
        // With a live connection, no start layout or privilege panel is built; the remote uid goes
        // straight to the calling layout.
        if (callEngine.isConnected()) {
            // 已经建立连接，
            clearCallViews()
            mCallingLayout.setRemoteUid(enterParam.remoteUid)
        } else {
            DisplayPolicy.setCallStatus(
                4,
                this.enterParam?.cName
            )
            // A null current user falls back to the male start layout, because only an explicit
            // true selects the female one.
            val startLayout = if (UserManager.currentUser()?.isFemale == true) {
                StartCallLayoutFemale(this, this)
            } else {
                StartCallLayoutMale(this, this)
            }
            startLayout.bindCallParams(enterParam, callConfig)
            layout = startLayout
            ViewUtils.inflateStub(binding.createCallStub, startLayout)
            mCallingLayout.setMenuLayoutVisible(false)

            // 绑定特权
            binding.privilegeLayout.bindUser(
                enterParam.remoteUid,
                enterParam.remoteImId,
                enterParam.cName
            )
            binding.privilegeLayout.show()
        }
    }

    override fun getPageKey(): String = "start_call"

    companion object {

    }
}
