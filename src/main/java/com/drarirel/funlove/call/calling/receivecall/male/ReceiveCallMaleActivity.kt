/*
 * Shows an incoming call invitation with the male receiving layout, over a transparent bar with
 * the title hidden. initCallData always inflates the shared calling layout. When the engine is not
 * yet connected it also inflates the receiving layout, leaving the calling layout visible
 * underneath. Any video status change re-shows the call buttons.
 */
package com.drarirel.funlove.call.calling.receivecall.male

import android.view.LayoutInflater
import com.drarirel.funlove.call.R
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseActivity
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
import com.drarirel.funlove.call.databinding.ActivityReceivingCallBinding
import ui.ViewUtils
import titlebar.TitleBarConfig
import callengine.CallEngine

/**
 * 接收音视频聊天的页面
 */
class ReceiveCallMaleActivity : ReceiveCallBaseActivity() {

    private val binding by lazy { ActivityReceivingCallBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentLayout = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.color_transparent))
            setStatusBarColor(R.color.color_transparent)
            setTitleBarVisible(false)
        }
    }

    override fun receivingLayout(): ReceiveCallBaseLayout {
        // Lazily creates the male receiving layout once and keeps it in the base receiveLayout
        // field for reuse.
        if (receiveLayout == null) {
            receiveLayout =
                ReceiveCallLayoutMale(this, this)
        }
        return receiveLayout!!
    }

    override fun onVideoStatusChanged(isOn: Boolean) {
        super.onVideoStatusChanged(isOn)
        // The call buttons are shown after every video toggle, whether video was turned on or off.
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
            ViewUtils.inflateStub(binding.receivingStub, receivingLayout())
        }
    }

    override fun getPageKey(): String {
        return "receive_call_male"
    }

}
