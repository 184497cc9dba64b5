/*
 * Renders a voice message in a chat list: a bubble whose width grows with the clip's length, a
 * seconds label on the sender's side, a play animation, an unread dot and a voice-to-text area.
 * onBind fills the views from the message, and clicks, player callbacks through one VoiceListener
 * and two KVO events refresh parts of them later. Most refreshes read getCurrentMessage() rather
 * than a passed message. Player callbacks are ignored unless their clientId matches it. The
 * listener is removed on recycle and whenever the bound message is not playing.
 */
package chat2

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import policy.DisplayPolicy
import chat.base.BaseMessageViewHolder
import im.chat.ChatMessageHelper
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ChatVhAudioBinding
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import display.DensityUtils
import display.ScreenUtils
import kvo.KvoEvent
import immessage.IMMessageUtil
import resource.ResourceUtils
import toast.ToastUtil
import ui.hide
import ui.setVisible
import ui.show
import im.MessageUtils
import voice.VoiceListener

/**
 * Expects a message whose attachment is an AudioAttachment, because getMessageDuration casts
 * without a check and any other attachment throws ClassCastException.
 */
class AudioMessageViewHolder(vb: ChatVhBaseMessageBinding, viewType: Int) :
    BaseMessageViewHolder(vb, viewType) {
    /**
     * Both bubble width bounds are in pixels, and maxWidth leaves 233 dp of the screen width (170
     * + 63) for the rest of the row.
     */
    private val minWidth = DensityUtils.dpToPx(70)
    private val maxWidth = ScreenUtils.screenWidth() - DensityUtils.dpToPx(
        170
    ) - DensityUtils.dpToPx(63)
    private lateinit var viewbind: ChatVhAudioBinding
    override fun onCreateView(container: ViewGroup) {
        // Inflating with attach set to true puts the audio layout inside the base container.
        // viewbind must be set here before any onBind, because every bind step reads this lateinit
        // field.
        viewbind = ChatVhAudioBinding.inflate(layoutInflater, container, true)
        viewbind.llAudioContainer.setOnClickListener { v -> onContentClick(v) }
        viewbind.llAudioContainer.setOnLongClickListener { v -> onContentLongClick(v) }
        // The voice-to-text button lives in the base binding vb, not in the audio layout.
        vb.tvBtnVoiceToText.setOnClickListener { v -> onVoiceToTextClick(v) }
    }

    private fun onContentLongClick(v: View): Boolean {
        // Returns false when no messageListener is set, so the long press is not consumed.
        return messageListener?.onLongClick(v, getCurrentMessage()) ?: false
    }

    override fun onRecycle() {
        super.onRecycle()
        // Drops the player callback so a recycled holder stops reacting to playback of the message
        // it showed before.
        MessageUtils.removeVoiceListener(listener)
    }

    override fun onBind(message: FLIMMessage, prevMessage: FLIMMessage?) {
        super.onBind(message, prevMessage)
        viewbind.tvSelfDuration.tag = message.clientId
        viewbind.tvRemoteDuration.tag = message.clientId

        // The order matters. bindDuration sets the static icon and the voice-to-text views.
        // updateUnreadTag then hides the voice-to-text button for an others' message that was
        // already played, overriding the status 1 case that had shown it. updatePlayState runs
        // last and swaps in the animated icon if the message is playing.
        bindBase(message)
        bindDuration(message)
        updateUnreadTag()
        updatePlayState(message)
    }

    /**
     * Start and stop events only touch the icon when their clientId equals the bound message's,
     * since the callback carries whichever message it reports and the holder may have been rebound
     * since.
     */
    private val listener: VoiceListener = object : VoiceListener {
        override fun onPlayProgress(message: FLIMMessage, curTimeMillis: Long) {
        }

        override fun onPlayStart(message: FLIMMessage) {
            if (getCurrentMessage()?.clientId == message.clientId)
                startAnimation()
        }

        override fun onPlayStop(message: FLIMMessage) {
            if (getCurrentMessage()?.clientId == message.clientId) {
                stopAnimation()
            }
        }
    }

    private fun updatePlayState(message: FLIMMessage) {
        val helper = MessageUtils
        // Registers the listener only while this message plays, so a rebound row still gets its
        // stop event. Otherwise it unregisters and puts the static icon back.
        if (helper.isPlaying(message)) {
            helper.addVoiceListener(listener)
            startAnimation()
        } else {
            helper.removeVoiceListener(listener)
            stopAnimation()
        }
    }

    private fun bindDuration(message: FLIMMessage) {
        // Seconds are truncated, so 1999 ms gives 1, and anything under 2 s takes minWidth.
        val duration = getMessageDuration(message) / 1000
        // 气泡宽度随时长在 minWidth 与 maxWidth 之间变化
        var width = minWidth
        if (duration <= 1L) {
            width = minWidth
        } else if (duration <= 10) {
            // Up to 10 s the width rises in steps of 0.8 × span / 9, where span = maxWidth −
            // minWidth and the division is on Ints. With minWidth 210 and maxWidth 750, 5 s gives
            // 210 + 4 × 0.8 × 60 = 402. Under one second the duration is 0, which takes minWidth
            // above.
            width = (minWidth + (duration - 1) * 0.8 * ((maxWidth - minWidth) / 9)).toInt()
        } else {
            // Above 10 s the width starts near maxWidth − 0.2 × span and reaches maxWidth at 50 s,
            // staying there beyond. With minWidth 210 and maxWidth 750, span / 50 is 10, so 11 s
            // gives 750 − 39 × 0.2 × 10 = 672 and 30 s gives 710, while 10 s under the rule above
            // gives 642.
            width = (maxWidth - (50 - minOf(duration, 50L)) * 0.2 * ((maxWidth - minWidth) / 50)).toInt()
        }
        val params = viewbind.llAudioContainer.layoutParams
        params.width = width

        if (isOthersMessage(message)) {
            viewbind.llAudioContainer.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            viewbind.ivAudioIcon.setImageResource(R.drawable.message_icon_others_audio_3)
            viewbind.tvRemoteDuration.show()
            viewbind.tvSelfDuration.hide()
        } else {
            viewbind.llAudioContainer.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            viewbind.ivAudioIcon.setImageResource(R.drawable.message_icon_self_audio_3)
            viewbind.tvSelfDuration.show()
            viewbind.tvRemoteDuration.hide()
        }
        // Assigning layoutParams back, instead of only mutating width, makes the view request a
        // new layout with the new width.
        viewbind.llAudioContainer.layoutParams = params

        // The label takes the raw milliseconds and does its own truncation in setDurationText.
        val millisDuration = getMessageDuration(message)
        setDurationText(millisDuration)

        updateVoiceToTextView()
    }

    private fun updateVoiceToTextView() {
        val message = getCurrentMessage() ?: return
        val isOthersMessage = isOthersMessage(message)
        // Status 1 shows the area with only the progress bar and keeps the button for others'
        // messages. Status 3 shows the transcribed text. Status 2 hides the area and the button.
        // Any other value hides the area and leaves the button to the played check and
        // canTranslate.
        when (message.transVoiceToTextStatus) {
            1 -> {
                vb.layoutTextOfVoice.show()
                vb.tvTextOfVoice.hide()
                vb.pbAudioTrans.show()
                vb.tvBtnVoiceToText.setVisible(isOthersMessage)
            }
            3 -> {
                vb.layoutTextOfVoice.show()
                vb.tvTextOfVoice.show()
                vb.tvTextOfVoice.text = message.textOfVoice
                vb.pbAudioTrans.hide()
                vb.tvBtnVoiceToText.hide()
            }
            2 -> {
                vb.layoutTextOfVoice.hide()
                vb.tvTextOfVoice.hide()
                vb.pbAudioTrans.hide()
                vb.tvBtnVoiceToText.hide()
            }

            else -> {
                vb.layoutTextOfVoice.hide()
                if (IMMessageUtil.isVoicePlayed(message)) {
                    // 已播放，则全部隐藏
                    vb.tvBtnVoiceToText.hide()
                } else {
                    // 未播放，则展示转文字按钮
                    vb.tvBtnVoiceToText.setVisible(isOthersMessage && IMMessageUtil.canTranslate(message))
                }
            }
        }
    }

    private fun getMessageDuration(message: FLIMMessage): Long {
        return (message.nimMessage.attachment as AudioAttachment).duration
    }

    private fun setDurationText(millisDuration: Long) {
        // Long division truncates toward zero, so 4999 ms shows 4'' and −500 ms still shows 0''.
        // Only −1000 ms or less clears both labels.
        var duration = millisDuration / 1000
        if (duration >= 0) {
            viewbind.tvRemoteDuration.setText(String.format("%s''", duration))
            viewbind.tvSelfDuration.setText(String.format("%s''", duration))
        } else {
            viewbind.tvRemoteDuration.setText("")
            viewbind.tvSelfDuration.setText("")
        }
    }

    private fun onContentClick(it: View) {
        // 播放音频时，如果通话中，则告知用户并提醒
        if (DisplayPolicy.isCalling()) {
            ToastUtil.show(ResourceUtils.getString(R.string.calling_no_audio))
            return
        }

        val msg = getCurrentMessage() ?: return

        // Only others' messages get marked played; own messages never show the unread dot.
        if (isOthersMessage(msg))
            IMMessageUtil.markAsPlayed(msg, true)

        // The animated drawable goes in before play, so startAnimation, called from onPlayStart,
        // finds an AnimationDrawable to start.
        setPlayingIcon()

        MessageUtils.play(msg, listener)
    }

    private fun startAnimation() {
        // Swaps in the animated drawable when the icon is still the static one, as happens on a
        // fresh bind of a playing message.
        if (viewbind.ivAudioIcon.drawable !is AnimationDrawable) {
            setPlayingIcon()
        }
        (viewbind.ivAudioIcon.drawable as AnimationDrawable).start()
    }

    private fun stopAnimation() {
        // Does nothing unless an animation drawable is in place, so a second stop leaves the
        // static icon as it is.
        if (viewbind.ivAudioIcon.drawable is AnimationDrawable) {
            (viewbind.ivAudioIcon.drawable as AnimationDrawable).stop()
            resetIcon()
        }
    }

    /**
     * Picks the static drawable by message direction. With no current message the icon is left
     * unchanged.
     */
    private fun resetIcon() {
        getCurrentMessage()?.let {
            if (isOthersMessage(it))
                viewbind.ivAudioIcon.setImageResource(R.drawable.message_icon_others_audio_3)
            else
                viewbind.ivAudioIcon.setImageResource(R.drawable.message_icon_self_audio_3)
        }
    }

    /**
     * Picks the animated counterpart of resetIcon using the same direction test, and also does
     * nothing without a current message.
     */
    private fun setPlayingIcon() {
        getCurrentMessage()?.let {
            if (isOthersMessage(it))
                viewbind.ivAudioIcon.setImageResource(R.drawable.ani_message_audio_others)
            else
                viewbind.ivAudioIcon.setImageResource(R.drawable.ani_message_audio_self)
        }
    }

    /** 刷新语音是否已读未读状态 */
    private fun updateUnreadTag() {
        val message = getCurrentMessage() ?: return
        if (isOthersMessage(message)) {
            if (IMMessageUtil.isVoicePlayed(message)) {
                vb.vUnreadTag.hide()
                vb.tvBtnVoiceToText.hide()  // 已播放，则隐藏“转文字”按钮
            } else {
                vb.vUnreadTag.show()
            }
        } else {
            // 自己的不进行已读处理
            vb.vUnreadTag.hide()
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_voice_played",
        sourceClass = FLIMMessage::class
    )
    /**
     * Tied by its annotation to the kvo_voice_played event of FLIMMessage. The event argument is
     * not read; the dot is recomputed from the current message.
     */
    fun voicePlayedUpdate(kvoEvent: KvoEvent) {
        getCurrentMessage() ?: return
        updateUnreadTag()
    }

    @KvoMethodAnnotation(
        name = "kvo_trans_voice_to_text_status", sourceClass =
        FLIMMessage::class
    )
    /**
     * Tied to the kvo_trans_voice_to_text_status event, and rebuilds the voice-to-text area from
     * the current message's status, ignoring the event argument.
     */
    fun transVoiceToTextStatusUpdate(kvoEvent: KvoEvent) {
        getCurrentMessage() ?: return
        updateVoiceToTextView()
    }

    /**
     * Only starts the transcription and changes no view; the area changes when
     * updateVoiceToTextView runs.
     */
    private fun onVoiceToTextClick(v: View) {
        getCurrentMessage()?.apply {
            ChatMessageHelper.transVoiceToText(this)
        }
    }
}
