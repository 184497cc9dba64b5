/*
 * Lays out the chat page's input bar and hands its user actions to every registered
 * MessageBottomListener. Send taps, say-hi taps, action-row taps and finished voice clips each
 * become a listener call. At most one of the emoji and voice panels is open at a time, and
 * openPanel records which one. togglePanel and collapsePanel keep that field in step with what is
 * shown, cancel a running recording when the voice panel closes, and tell both the panel-state
 * listener and the bottom listeners. setCanChat swaps the input row for the say-hi button. After
 * release, no listener hears anything until addBottomListener is called again.
 */
package com.drarirel.funlove.message.chat.ui.input

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import chatlistener.MessageBottomListener
import com.drarirel.funlove.message.databinding.LayoutMessageChatBottomBinding
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import pub.devrel.easypermissions.EasyPermissions
import ui.ViewUtils
import java.io.File

/**
 * The chat page's input bar: the text input with its send button, the emoji and voice panels, the
 * action row (picture, camera, gift, calls) and, while chat is not yet allowed, the say-hi button.
 */
class MessageBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnPanelStatesChangeListener {
        fun onPanelOpen()
        fun onPanelClose()
    }

    /**
     * Inflated straight into this layout, so its views exist before init wires them up.
     */
    val binding = LayoutMessageChatBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Bottom listeners in the order they were added. addBottomListener keeps duplicates out, so
     * each listener hears an event once.
     */
    private val listeners = mutableListOf<MessageBottomListener>()
    private var panelListener: OnPanelStatesChangeListener? = null
    private var chatImId = ""
    /**
     * The last value given to setCanChat, which is true until then. refreshChatState applies it
     * again.
     */
    private var canChat = true
    /**
     * The panel now shown (the emoji or voice view), or null when neither is visible.
     */
    private var openPanel: View? = null

    /** The text input, for the page to show or hide the keyboard on. */
    val contentInputView: View get() = binding.inputEt

    init {
        binding.tvSend.setOnClickListener { sendText() }
        binding.ivEmoji.setOnClickListener { togglePanel(binding.emojiView) }
        binding.ivRecord.setOnClickListener {
            // Without the microphone permission the panel stays shut and the listeners are asked
            // to request it with REQUEST_AUDIO. onAudioPermissionGranted opens the panel later.
            if (EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                togglePanel(binding.recordView)
            } else {
                listeners.forEach { it.onRequestPermission(REQUEST_AUDIO) }
            }
        }
        binding.laySayHi.setOnClickListener { listeners.forEach { it.onSayHiClick() } }
        binding.emojiView.setOnEmojiClickListener { emoji ->
            val start = binding.inputEt.selectionStart.coerceAtLeast(0)
            binding.inputEt.text.insert(start, emoji)
        }
        binding.recordView.setRecordListener(object : RecordView.RecordListener {
            // Recording may start only when every listener allows chat. With no listeners at all,
            // all() is true.
            override fun canRecord(): Boolean = listeners.all { it.checkCanChat() }

            override fun onRecordFinish(file: File, duration: Long) {
                listeners.forEach { it.onSendAudio(file, duration, null) }
            }
        })
        binding.layoutChatAction.setListener { action -> onAction(action) }
        ViewUtils.gone(binding.emojiView)
        ViewUtils.gone(binding.recordView)
        ViewUtils.gone(binding.laySayHi)
        ViewUtils.gone(binding.tvInputHint)
    }

    private fun onAction(action: String) {
        // Each listener is offered the action in turn. The picture, camera and album actions first
        // check that listener's checkCanChat, while the gift and call actions do not. An unknown
        // action string does nothing.
        for (listener in listeners) {
            when (action) {
                "ACTION_PHOTO" -> if (listener.checkCanChat()) listener.onImageClick()
                "ACTION_CAMERA" -> if (listener.checkCanChat()) listener.onCameraClick()
                "ACTION_PHOTO_AND_CAMERA" -> if (listener.checkCanChat()) listener.onAlbumClick()
                "ACTION_TYPE_GIFT" -> listener.onGiftClick()
                "ACTION_TYPE_AUDIO_CALL" -> listener.onAudioCallClick()
                "ACTION_TYPE_VIDEO_CALL" -> listener.onVideoCallClick()
                "ACTION_INVITE_CALL" -> listener.onInviteCallClick()
            }
        }
    }

    /** Sends the typed text: nothing happens for an empty input, and chat must be allowed. */
    private fun sendText() {
        // Trimmed, so input of only spaces counts as empty. For example, "  hi  " is sent as "hi".
        val text = binding.inputEt.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        if (!listeners.all { it.checkCanChat() }) return
        // The input is cleared only when a listener reports that it took the text. any() stops at
        // the first true, so the listeners after it are not offered the text.
        if (listeners.any { it.onSendText(text, null) }) {
            binding.inputEt.setText("")
        }
    }

    private fun togglePanel(panel: View) {
        // Tapping the open panel's button again closes the panel.
        if (openPanel == panel) {
            collapsePanel()
            return
        }
        // Switching away from the voice panel cancels any recording in progress, so that clip is
        // dropped, not sent.
        if (openPanel == binding.recordView) binding.recordView.stopRecord(true)
        openPanel?.let { ViewUtils.gone(it) }
        ViewUtils.visible(panel)
        openPanel = panel
        panelListener?.onPanelOpen()
        listeners.forEach { it.onPanelChanged(true) }
    }

    fun collapsePanel() {
        // When no panel is open nothing happens, and no listener is told.
        val panel = openPanel ?: return
        if (panel == binding.recordView) binding.recordView.stopRecord(true)
        ViewUtils.gone(panel)
        openPanel = null
        panelListener?.onPanelClose()
        listeners.forEach { it.onPanelChanged(false) }
    }

    /** Closes the panels and, with clearInput, drops the typed text. */
    fun collapseAll(clearInput: Boolean) {
        collapsePanel()
        if (clearInput) binding.inputEt.setText("")
    }

    fun setChatImId(imId: String) {
        chatImId = imId
    }

    fun addBottomListener(listener: MessageBottomListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun setOnPanelStatesChangeListener(listener: OnPanelStatesChangeListener?) {
        panelListener = listener
    }

    /** Puts a recalled text back into the input to edit and send again. */
    fun setReEditMessage(text: String?) {
        if (text.isNullOrEmpty()) return
        binding.inputEt.setText(text)
        binding.inputEt.setSelection(text.length)
    }

    fun setVideoCallButtonInfo(info: VideoCallButtonInfo) {
        binding.layoutChatAction.setVideoCallButtonInfo(info)
    }

    fun setVideoCallButtonUIRes(res: Int) {
        binding.layoutChatAction.setVideoCallButtonUIRes(res)
    }

    fun setInputHint(hint: String?) {
        binding.tvInputHint.setHintText(hint)
    }

    fun setGiftRed(num: Int) {
        binding.layoutChatAction.setGiftRed(num)
    }

    /** Until chat is allowed the input gives way to the say-hi button. */
    fun setCanChat(canChat: Boolean) {
        this.canChat = canChat
        binding.layoutChatAction.setCanChat(canChat)
        ViewUtils.setVisible(binding.laySayHi, !canChat)
        ViewUtils.setVisible(binding.layoutInput, canChat)
        // When chat is barred, any open panel closes with the input row, which also cancels a
        // recording on the voice panel.
        if (!canChat) collapsePanel()
    }

    /** The chatting user's stored state was (re)loaded: the bar follows the current chat permission. */
    fun refreshChatState() {
        setCanChat(canChat)
    }

    fun onKeyboardShow() {
        // The keyboard and a panel are not shown together: the keyboard coming up closes the
        // panel.
        collapsePanel()
    }

    fun onKeyboardHide() {
        binding.inputEt.clearFocus()
    }

    /** The microphone permission was just granted: the voice panel opens. */
    fun onAudioPermissionGranted() {
        // Only opens the voice panel. If it is already up, togglePanel would have closed it
        // instead.
        if (openPanel != binding.recordView) togglePanel(binding.recordView)
    }

    fun reset() {
        // Empties the input and the hint besides closing the panel. Unlike release, reset keeps
        // the listeners.
        collapseAll(true)
        chatImId = ""
        setInputHint(null)
    }

    fun release() {
        // Cancels any recording first, so no clip reaches the listeners that are dropped next.
        binding.recordView.stopRecord(true)
        listeners.clear()
        panelListener = null
    }

    companion object {
        private const val REQUEST_AUDIO = 1001
    }
}
