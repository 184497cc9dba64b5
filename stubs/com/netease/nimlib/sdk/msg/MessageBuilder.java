// Stand-in for NetEase IM SDK (nimlib): builds outgoing messages of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InProcessIm;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** A draft at time that is never sent: an anchor to query a session's messages from. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return InProcessIm.anchor(sessionId, sessionType, time);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.tip, "", null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        AudioAttachment attachment = new AudioAttachment();
        attachment.setPath(file.getPath());
        attachment.setDuration(duration);
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.audio, "", attachment);
    }

    /**
     * displayName is ignored here, unlike the SDK, which keeps it as the attachment's display
     * name.
     */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
        com.netease.nimlib.sdk.msg.attachment.VideoAttachment attachment = new com.netease.nimlib.sdk.msg.attachment.VideoAttachment();
        attachment.setPath(file.getPath());
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.video, "", attachment);
    }

    /**
     * displayName is ignored and width and height stay 0 here, unlike the SDK, which keeps the
     * name and reads the picture's size from the file.
     */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getPath());
        return InProcessIm.outgoing(sessionId, sessionType, MsgTypeEnum.image, "", attachment);
    }
}
