/*
 * Holds the title, description and icon for a recalled message, set once at construction with 1113
 * for both base arguments. packData returns an empty JSON object, so these values are reachable
 * only through the getters on this instance.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import org.json.JSONObject;

/**
 * 消息撤回 attachment 自定义消息类型
 */
public final class RecallAttachment extends BaseCustomAttachment {

    /**
     * 标题
     */
    private final String title;

    /**
     * 描述
     */
    private final String desc;

    /**
     * 图标url
     */
    private final String icon;

    /**
     * All three strings are stored as given, with no null or empty check.
     */
    public RecallAttachment(String title, String desc, String icon) {
        super(1113, 1113);
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_TITLE = "title";

    public static final String KEY_DESC = "desc";

    public static final String KEY_ICON = "icon";

    public static final class Companion {
        public Companion() {
        }

    }
}
