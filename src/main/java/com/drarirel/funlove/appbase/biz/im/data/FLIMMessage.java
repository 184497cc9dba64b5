package com.drarirel.funlove.appbase.biz.im.data;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kvo.KvoModel;

/**
 * One IM message as the chat pages show it: the IM's message and the page's state of it (whether
 * its time is shown, whether it was revoked, its upload progress, whether it is pinned).
 */
public class FLIMMessage extends KvoModel {
    private final IMMessage nimMessage;
    private boolean showTime;
    private boolean revoked;
    private float progress;
    private boolean pinned;

    public FLIMMessage(IMMessage nimMessage, boolean showTime, boolean revoked, float progress, boolean pinned) {
        this.nimMessage = nimMessage;
        this.showTime = showTime;
        this.revoked = revoked;
        this.progress = progress;
        this.pinned = pinned;
    }

    /** Bits 2, 4, 8 and 16 of mask give the flags their defaults (false, false, 0, false). */
    public FLIMMessage(IMMessage nimMessage, boolean showTime, boolean revoked, float progress, boolean pinned, int mask, DefaultConstructorMarker marker) {
        this(nimMessage, (mask & 2) == 0 && showTime, (mask & 4) == 0 && revoked, (mask & 8) != 0 ? 0f : progress, (mask & 16) == 0 && pinned);
    }

    public final IMMessage getNimMessage() {
        return nimMessage;
    }

    /** The id the IM gave the message on this device. */
    public final String getClientId() {
        return nimMessage.getUuid();
    }

    public final String getSessionId() {
        return nimMessage.getSessionId();
    }

    public final long getTime() {
        return nimMessage.getTime();
    }

    public final boolean isShowTime() {
        return showTime;
    }

    public final boolean isRevoked() {
        return revoked;
    }

    public final float getProgress() {
        return progress;
    }

    public final boolean isPinned() {
        return pinned;
    }

    /** The time up to which the other side has read this chat (receipt), pushed by the list. */
    private long receiptTime;
    private com.drarirel.funlove.appbase.biz.user.pojo.UserInfo remoteUser;
    private long lastMsgSelfReadTime;

    public final long getServerId() {
        return 0L;
    }

    /**
     * The app's message type (im.MessageTypes): text 0, image 1, audio 2, video 3, tip 10, a custom
     * message its attachment's type (1000 and up); other IM types give -1.
     */
    public final int getFLMsgType() {
        switch (nimMessage.getMsgType()) {
            case text: return im.MessageTypes.getTextType();
            case image: return im.MessageTypes.getImageType();
            case audio: return im.MessageTypes.getAudioType();
            case video: return im.MessageTypes.getVideoType();
            case tip: return im.MessageTypes.getTipType();
            case custom:
                return nimMessage.getAttachment() instanceof com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment
                        ? ((com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment) nimMessage.getAttachment()).getType() : -1;
            default: return -1;
        }
    }

    public final int getFLMsgSubType() {
        return nimMessage.getAttachment() instanceof com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment
                ? ((com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment) nimMessage.getAttachment()).getSubType() : 0;
    }

    public final long getReceiptTime() {
        return receiptTime;
    }

    public final void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    /** A newer receipt time is kept and announced to the row showing this message. */
    public final void updateReceiptTime(long time) {
        if (time > receiptTime) {
            receiptTime = time;
            notifyKvoEvent("kvo_receipt_time");
        }
    }

    public final com.drarirel.funlove.appbase.biz.user.pojo.UserInfo getRemoteUser() {
        return remoteUser;
    }

    public final void setRemoteUser(com.drarirel.funlove.appbase.biz.user.pojo.UserInfo remoteUser) {
        this.remoteUser = remoteUser;
    }

    public final void updateRemoteUserInfo(com.drarirel.funlove.appbase.biz.user.pojo.UserInfo remoteUser) {
        this.remoteUser = remoteUser;
        notifyKvoEvent("kvo_chat_user_info");
    }

    public final void setLastMsgSelfReadTime(long time) {
        this.lastMsgSelfReadTime = time;
    }

    /** Only the IM's own kinds (text, picture, voice, video) can be recalled; custom messages can't. */
    public final boolean isSupportRevoke() {
        switch (nimMessage.getMsgType()) {
            case text:
            case image:
            case audio:
            case video:
                return true;
            default:
                return false;
        }
    }

    public final void updateMessageStatus(com.netease.nimlib.sdk.msg.constant.MsgStatusEnum status) {
        nimMessage.setStatus(status);
        notifyKvoEvent("kvo_status");
    }

    /** Voice to text: 0 not asked, 1 turning, 2 failed, 3 done (textOfVoice). */
    private int transVoiceToTextStatus;
    private String textOfVoice;

    public final int getTransVoiceToTextStatus() {
        return transVoiceToTextStatus;
    }

    public final void setTransVoiceToTextStatus(int status) {
        this.transVoiceToTextStatus = status;
        notifyKvoEvent("kvo_trans_voice_to_text_status");
    }

    public final String getTextOfVoice() {
        return textOfVoice;
    }

    public final void setTextOfVoice(String textOfVoice) {
        this.textOfVoice = textOfVoice;
    }
}
