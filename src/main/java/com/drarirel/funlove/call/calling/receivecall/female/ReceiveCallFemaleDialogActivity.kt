/*
 * Shows an incoming call invitation in a dialog-styled page with a transparent, title-less bar.
 * initCallData always places the shared calling layout into its stub. While the engine is not yet
 * connected, that calling layout is hidden and the dialog receiving layout is inflated in its
 * place. Video status changes re-show the call buttons, and the video service may start only once
 * the call is connected.
 */
package com.drarirel.funlove.call.calling.receivecall.female

import android.view.LayoutInflater
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseActivity
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
import com.drarirel.funlove.call.databinding.ActivityReceivingCallFemaleBinding
import ui.ViewUtils
import titlebar.TitleBarConfig
import app.activity.PageKeyProvider
import callengine.CallEngine

/**
 * 女性用户接收音视频通话邀请
 */
class ReceiveCallFemaleDialogActivity : ReceiveCallBaseActivity(), PageKeyProvider {

    private val binding by lazy { ActivityReceivingCallFemaleBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentLayout = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.color_transparent))
            setStatusBarColor(R.color.color_transparent)
            setTitleBarVisible(false)
        }
    }

    /**
     * The video service needs a live connection; a null engine counts as not connected, so this
     * returns false.
     */
    override fun canStartVideoService(): Boolean {
        return callEngine?.isConnected() == true
    }

    override fun receivingLayout(): ReceiveCallBaseLayout {
        // Builds the dialog receiving layout once and caches it in the shared receiveLayout field,
        // so repeated calls return the same view.
        if (receiveLayout == null) {
            receiveLayout =
                ReceiveCallLayoutFemaleDialog(this, this)
        }
        return receiveLayout!!
    }

    override fun onVideoStatusChanged(isOn: Boolean) {
        super.onVideoStatusChanged(isOn)
        mCallingLayout.setCallButtonsVisible(true)
    }

    override fun initCallData(
        callEngine: CallEngine,
        enterParam: EnterCallParam,
        configParam: CallConfigParam
    ) {
        super.initCallData(callEngine, enterParam, configParam)
        ViewUtils.inflateStub(binding.callingStub, mCallingLayout)
        if (!callEngine.isConnected()) {
            ViewUtils.hideView(mCallingLayout)
            ViewUtils.inflateStub(binding.receivingStub, receivingLayout())
        }
    }

    override fun getPageKey(): String {
        return "receive_call_female_dialog"
    }
}
