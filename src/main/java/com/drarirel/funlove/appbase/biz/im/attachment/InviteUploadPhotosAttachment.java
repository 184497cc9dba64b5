/*
 * Holds a photo-upload invitation made of text, a button label and a link, fixed at construction
 * with 1112 for both base arguments. packData writes the three strings into a flat JSON object
 * under content, button and jump_url.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public final class InviteUploadPhotosAttachment extends BaseCustomAttachment {

    /**
     * 文案
     */
    private final String content;

    /**
     * 按钮
     */
    private final String button;

    /**
     * 跳转链接
     */
    private final String jumpUrl;


    public InviteUploadPhotosAttachment(String content, String button, String jumpUrl) {
        super(1112, 1112);
        this.content = content;
        this.button = button;
        this.jumpUrl = jumpUrl;
    }

    public final String getButton() {
        return button;
    }

    public final String getContent() {
        return content;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A null value leaves its key out of the result, because org.json's put removes the
            // mapping for null.
            data.put(KEY_CONTENT, content);
            data.put(KEY_BUTTON, button);
            data.put(KEY_JUMP_URL, jumpUrl);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return data;
    }

    /**
     * 原样抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked JSONException leave packData unchanged and undeclared.
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_CONTENT = "content";

    public static final String KEY_BUTTON = "button";

    public static final String KEY_JUMP_URL = "jump_url";


    public static final class Companion {
        public Companion() {
        }

    }
}
