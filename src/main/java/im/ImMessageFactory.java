package im;

import com.drarirel.funlove.appbase.biz.im.attachment.SystemTipsAttachment;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Makes the chat messages that stand for custom notifications: a system tip carrying the
 * notification's content, in the session it came from.
 */
public final class ImMessageFactory {
    public static final ImMessageFactory INSTANCE = new ImMessageFactory();

    private ImMessageFactory() {
    }

    /** Shown to everyone in the session; the list shows text (the content's summary when null). */
    public FLIMMessage createCustomMessage(String sessionId, ImCustomNtfContent content, String text) {
        String shown = text != null ? text : content.getContactContent();
        return new FLIMMessage(MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, shown, new SystemTipsAttachment(content, 0L)), false, false, 0f, false);
    }

    /** Shown only to showUid (everyone when null); time is not used by the message itself. */
    public FLIMMessage createTipsMessage(String sessionId, ImCustomNtfContent content, Long showUid, long time) {
        SystemTipsAttachment attachment = new SystemTipsAttachment(content, showUid != null ? showUid : 0L);
        return new FLIMMessage(MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, content.getContactContent(), attachment), false, false, 0f, false);
    }

    /** Bit 4 of mask gives text its default (null). */
    public static FLIMMessage createCustomMessage$default(ImMessageFactory factory, String sessionId, ImCustomNtfContent content, String text, int mask, Object marker) {
        return factory.createCustomMessage(sessionId, content, (mask & 4) != 0 ? null : text);
    }

    /** Bits 4 and 8 of mask give showUid and time their defaults (null, 0). */
    public static FLIMMessage createTipsMessage$default(ImMessageFactory factory, String sessionId, ImCustomNtfContent content, Long showUid, long time, int mask, Object marker) {
        return factory.createTipsMessage(sessionId, content, (mask & 4) != 0 ? null : showUid, (mask & 8) != 0 ? 0L : time);
    }
}
