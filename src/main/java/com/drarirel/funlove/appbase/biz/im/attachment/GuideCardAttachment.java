/*
 * Describes a guide card chat message with text, subtitle, link, button text, background image and
 * a display type, all fixed at construction. packData turns the six values into a flat JSON object
 * keyed by the KEY_ constants. Of the CustomMessageInfo methods, only the click target is
 * implemented here: it returns the stored link, while action and ext come from the interface's
 * default implementations. Every instance passes 1107 as both base constructor arguments.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import message.CustomMessageInfo;

public final class GuideCardAttachment extends BaseCustomAttachment implements CustomMessageInfo {

    /**
     * 文本内容 必须
     */
    private final String content;

    /**
     * 子标题文本
     */
    private final String subTitle;

    /**
     * 跳转链接
     */
    private final String jumpUrl;

    /**
     * 按钮文案
     */
    private final String button;

    /**
     * 背景url
     */
    private final String bgUrl;

    /**
     * Written to JSON as an int under display_type; no range check is done on it here.
     */
    private final int displayType;

    public GuideCardAttachment(String content, String subTitle, String jumpUrl, String button, String bgUrl,
        int displayType) {
        // Both base arguments get 1107, so every guide card carries the same code whatever its
        // content.
        super(1107, 1107);
        this.content = content;
        this.subTitle = subTitle;
        this.jumpUrl = jumpUrl;
        this.button = button;
        this.bgUrl = bgUrl;
        this.displayType = displayType;
    }

    /**
     * 背景url
     */
    public final String getBgUrl() {
        return bgUrl;
    }

    public final String getButton() {
        return button;
    }

    public final String getContent() {
        return content;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String getMessageAction() {
        return CustomMessageInfo.DefaultImpls.getMessageAction(this);
    }

    @Override
    public String getMessageExt() {
        return CustomMessageInfo.DefaultImpls.getMessageExt(this);
    }

    @Override
    public String getMessageJumpUrl() {
        // Returns the stored jumpUrl as is, with no fallback when it is empty or null.
        return jumpUrl;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    @Override
    public JSONObject packData() {
        // org.json's put removes the mapping when the value is null, so a null field leaves its
        // key out of the result rather than writing null.
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_CONTENT, content);
            data.put(KEY_SUB_TITLE, subTitle);
            data.put(KEY_JUMP_URL, jumpUrl);
            data.put(KEY_BUTTON, button);
            data.put(KEY_BG_URL, bgUrl);
            data.put(KEY_BG_DISPLAY_TYPE, displayType);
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
        // The unchecked cast is erased at runtime, so the original JSONException propagates
        // unwrapped although packData declares no checked exceptions; the RuntimeException return
        // type only lets callers write throw, which tells the compiler packData ends there.
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_CONTENT = "content";

    public static final String KEY_SUB_TITLE = "sub_title";

    public static final String KEY_JUMP_URL = "jump_url";

    public static final String KEY_BUTTON = "button";

    public static final String KEY_BG_URL = "background_url";

    public static final String KEY_BG_DISPLAY_TYPE = "display_type";

    public static final class Companion {
        public Companion() {
        }

    }
}
