/*
 * Carries text that opens an H5 link, together with an IM action, an ext value and a flag for
 * highlighting the text in the conversation list. Unlike the attachments that rely on
 * CustomMessageInfo defaults, it returns its own stored action, ext and link from the three
 * message methods. packData writes all five values to JSON. Instances pass 1108 for both base
 * arguments.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.dorrolia.baseutil.log.FMLog;

import message.CustomMessageInfo;

import org.json.JSONObject;

/**
 * 带h5点击跳转的文案消息类型
 */
public final class TextH5Attachment extends BaseCustomAttachment implements CustomMessageInfo {

    /**
     * 文案
     */
    private final String content;

    /**
     * 跳转链接
     */
    private final String jumpUrl;

    /**
     * IM action
     */
    private final String action;

    /**
     * IM ext
     */
    private final String ext;

    /**
     * 会话列表中内容高亮(linkBold) 0否 1 是 默认否
     */
    private final int contactContentHighlight;


    public TextH5Attachment(String content, String jumpUrl, String action, String ext,
                            int contactContentHighlight) {
        super(1108, 1108);
        this.content = content;
        this.jumpUrl = jumpUrl;
        this.action = action;
        this.ext = ext;
        this.contactContentHighlight = contactContentHighlight;
    }

    public final String getAction() {
        return action;
    }

    public final int getContactContentHighlight() {
        return contactContentHighlight;
    }

    public final String getContent() {
        return content;
    }

    public final String getExt() {
        return ext;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String getMessageAction() {
        // Returns the stored action directly, so a null passed to the constructor comes back as
        // null.
        return action;
    }

    @Override
    public String getMessageExt() {
        return ext;
    }

    @Override
    public String getMessageJumpUrl() {
        return jumpUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // Keys are written in the order action, content, jump_url, ext, highlight. If a put
            // throws, the exception is logged under the CustomAttachment tag and the keys added so
            // far are returned, so the later keys are missing and the call does not fail.
            data.put(KEY_ACTION, action);
            data.put(KEY_CONTENT, content);
            data.put(KEY_JUMP_URL, jumpUrl);
            data.put(KEY_EXT, ext);
            data.put(KEY_CONTACT_CONTENT_HIGHLIGHT, contactContentHighlight);
        } catch (Exception e) {
            FMLog.INSTANCE.debug("CustomAttachment", "e=" + e);
        }
        return data;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_ACTION = "action";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_JUMP_URL = "jump_url";

    public static final String KEY_EXT = "ext";

    public static final String KEY_CONTACT_CONTENT_HIGHLIGHT = "contact_content_highlight";

    public static final class Companion {
        public Companion() {
        }

    }
}
