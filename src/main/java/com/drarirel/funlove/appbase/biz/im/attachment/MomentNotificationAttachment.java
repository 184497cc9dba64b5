/*
 * Represents a notification about a moment post with a type, title, icon, moment id, text, image
 * and link, plus a conversation message handed to the base class during construction. Instances
 * pass 1109 for both base arguments. getMessageJumpUrl picks the click target: it prefers the
 * explicit link and otherwise builds a moment route from the id. packData returns an empty JSON
 * object, so none of these fields appear in its output.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import textutil.StringUtils;

import message.CustomMessageInfo;

import org.json.JSONObject;

public final class MomentNotificationAttachment extends BaseCustomAttachment implements CustomMessageInfo {

    /**
     * 1文案 2图片 3视频
     */
    private final int type;

    /**
     * 小标题
     */
    private final String title;


    /**
     * 图标url
     */
    private final String icon;

    /**
     * 动态ID
     */
    private final long momentId;

    /**
     * 文本内容
     */
    private final String content;

    /**
     * 图片url
     */
    private final String img;

    /**
     * 跳转链接
     */
    private final String jumpUrl;

    public MomentNotificationAttachment(
            int type,
            String title,
            String icon,
            long momentId,
            String content,
            String img,
            String jumpUrl,
            String conversationMessage
    ) {
        super(1109, 1109);
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.momentId = momentId;
        this.content = content;
        this.img = img;
        this.jumpUrl = jumpUrl;
        // conversationMessage gets no field in this class; it is only passed to the base setter.
        setConversationMessage(conversationMessage);
    }

    public final String getContent() {
        return content;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getImg() {
        return img;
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
        // Order matters: a link accepted by isNotEmpty wins even when momentId is set. With an
        // empty jumpUrl and momentId 42, the result is /moment/info?moment_id=42. With an empty
        // jumpUrl and a momentId of 0 or less, the result is an empty string.
        String routerUrl;
        if (StringUtils.isNotEmpty(jumpUrl)) {
            routerUrl = jumpUrl != null ? jumpUrl : "";
        } else if (momentId > 0L) {
            routerUrl = "/moment/info?moment_id=" + momentId;
        } else {
            routerUrl = "";
        }
        return routerUrl;
    }

    public final long getMomentId() {
        return momentId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_TYPE = "type";

    public static final String KEY_TITLE = "title";

    public static final String KEY_ICON = "icon";

    public static final String KEY_MOMENT_ID = "moment_id";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_IMG = "img";

    public static final String KEY_JUMP_URL = "jump_url";

    public static final int TYPE_TEXT = 1;

    public static final int TYPE_IMG = 2;

    public static final int TYPE_VIDEO = 3;

    public static final class Companion {
        public Companion() {
        }

    }
}
