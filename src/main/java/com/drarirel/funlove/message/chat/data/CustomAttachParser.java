/*
 * Turns the JSON payload of a custom instant message into an attachment object for the NetEase NIM
 * SDK, which calls parse through the MsgAttachmentParser interface. parse reads the numeric
 * "type", the "data" object and the top-level "contact_content", then hands "data" to the parse
 * method for that type code. Every per-type method returns null when "data" is absent or its
 * reading throws. Each builds its attachment from the JSON fields or from a JSON string
 * deserialized with JsonUtils. The Companion checks, for an already received message, whether its
 * custom attachment reports itself as invalid.
 */
package com.drarirel.funlove.message.chat.data;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.im.attachment.BalanceRechargeGuideAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.CallAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.CallInviteAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.GreetingAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.GuideCardAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.IdentityAuthAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.InviteUploadPhotosAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.LuckyGiftGuideAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.MomentNotificationAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.NotificationsPermissionsAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.OfficialMsgAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.RecallAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.SystemTipsAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.TextH5Attachment;
import com.drarirel.funlove.appbase.biz.im.attachment.UnSupportAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.VideoChatGuideAttachment;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import textutil.StringUtils;

import json.JsonUtils;

import org.json.JSONObject;

import immessage.CallMsg;

public final class CustomAttachParser implements MsgAttachmentParser {
    /**
     * Log tag shared by every log call in this class, including the Companion-free parse methods.
     */
    public static final String TAG = "CustomAttachParser";
    /**
     * Single shared instance through which callers reach isAttachmentInvalid without creating a
     * parser.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        // True when the message carries a custom attachment that reports itself as invalid
        public final boolean isAttachmentInvalid(IMMessage imMsg) {
            MsgAttachment attachment;
            // A message with no attachment, or with an attachment that is not a
            // BaseCustomAttachment, counts as valid, so only custom attachments can be reported
            // invalid.
            if ((attachment = imMsg.getAttachment()) == null || !(attachment instanceof BaseCustomAttachment)) {
                return false;
            }
            return !((BaseCustomAttachment) attachment).isValid(imMsg);
        }
    }

    @Override
    public MsgAttachment parse(String json) {
        BaseCustomAttachment attachment;
        try {
            FMLog.INSTANCE.info(TAG, "parse " + json);
            JSONObject root = new JSONObject(json);
            // getInt throws when "type" is absent or not numeric, which sends control to the catch
            // block and yields null. For example, {"type":1001,"data":{...}} is routed to
            // parseGiftAttachment.
            int type = root.getInt("type");
            // optJSONObject gives null when "data" is missing or not an object, and every per-type
            // method then returns null. A known type without data therefore parses to null, while
            // an unknown type still gets an UnSupportAttachment.
            JSONObject data = root.optJSONObject("data");
            // optString yields an empty string when the key is absent. Only the 1109 moment
            // notification uses this value.
            String contactContent = root.optString("contact_content");
            switch (type) {
                case 1001:
                    attachment = parseGiftAttachment(data);
                    break;
                case 1002:
                    attachment = parseCallAttachment(data);
                    break;
                case 1004:
                    // The greeting parser is the only one that receives the type code itself.
                    attachment = parseGreetingAttachment(type, data);
                    break;
                case 1101:
                    attachment = parseBalanceRechargeGuide(data);
                    break;
                case 1102:
                    attachment = parseVideoChatGuideAttachment(data);
                    break;
                case 1103:
                    attachment = parseSystemTipsAttachment(data);
                    break;
                case 1104:
                    attachment = parseCallInviteAttachment(data);
                    break;
                case 1105:
                    attachment = parseOfficialMsgAttachment(data);
                    break;
                case 1106:
                    attachment = parseLuckyGiftGuideAttachment(data);
                    break;
                case 1107:
                    attachment = parseGuideCardAttachment(data);
                    break;
                case 1108:
                    attachment = parseTextH5Attachment(data);
                    break;
                case 1109:
                    attachment = parseMomentNotificationAttachment(data, contactContent);
                    break;
                case 1110:
                    attachment = parseIdentityAuthAttachment(data);
                    break;
                case 1111:
                    attachment = parseNotificationsPermissionsAttachment(data);
                    break;
                case 1112:
                    attachment = parseInviteUploadPhotosAttachment(data);
                    break;
                case 1113:
                    attachment = parseRecallAttachment(data);
                    break;
                default:
                    // Codes with no case, such as 1003 or 1100, become an UnSupportAttachment
                    // instead of null, so such messages still carry an attachment object.
                    attachment = new UnSupportAttachment();
                    break;
            }
            return attachment;
        } catch (Exception e) {
            // Failures are logged only at debug level, and the caller receives null.
            FMLog.INSTANCE.debug(TAG, "parse error=" + e);
            return null;
        }
    }

    /**
     * Reads "gift" as a string, deserializes it into GiftInfo, and returns null when "gift" is
     * missing or deserialization yields null.
     */
    public final BaseCustomAttachment parseGiftAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String gift = data.getString("gift");
            int num = data.optInt("num");
            GiftAttachment giftAttachment = null;
            GiftInfo giftInfo = JsonUtils.INSTANCE.fromJson(gift, GiftInfo.class);
            if (giftInfo != null) {
                // The count is raised to at least 1. A missing "num" reads as 0 and becomes 1, -3
                // becomes 1, and 5 stays 5.
                giftAttachment = new GiftAttachment(giftInfo, Math.max(num, 1), 0L, 0L, 12, null);
            }
            return giftAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * "call_msg" is required. Its string value is deserialized into CallMsg, and a null result
     * gives a null attachment.
     */
    public final BaseCustomAttachment parseCallAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String callMsg = data.getString("call_msg");
            CallAttachment callAttachment = null;
            CallMsg callMsgBean = JsonUtils.INSTANCE.fromJson(callMsg, CallMsg.class);
            if (callMsgBean != null) {
                callAttachment = new CallAttachment(callMsgBean);
            }
            return callAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Requires a non-empty "content" and returns null otherwise. "custom" defaults to 1 when
     * absent.
     */
    public final BaseCustomAttachment parseGreetingAttachment(int type, JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String content = data.optString("content");
            if (content == null) {
                content = "";
            }
            int custom = data.optInt("custom", 1);
            if (!StringUtils.isNotEmpty(content)) {
                return null;
            }
            GreetingAttachment greetingAttachment = new GreetingAttachment(type, content, custom);
            // parseData lets the attachment read further fields from the same data object after
            // construction.
            greetingAttachment.parseData(data);
            return greetingAttachment;
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            return null;
        }
    }

    /**
     * Only "title" is required, so a missing title returns null. The other fields fall back to
     * empty strings or 0. The "type" read here is the data's own field, distinct from the
     * top-level type code 1109.
     */
    public final BaseCustomAttachment parseMomentNotificationAttachment(JSONObject data, String contactContent) {
        if (data == null) {
            return null;
        }
        try {
            String title = data.getString("title");
            int type = data.optInt("type");
            String img = data.optString("img");
            String content = data.optString("content");
            String icon = data.optString("icon");
            long momentId = data.optLong("moment_id");
            String jumpUrl = data.optString("jump_url");
            // contactContent comes from the top level of the payload, not from "data".
            return new MomentNotificationAttachment(type, title, icon, momentId, content, img, jumpUrl, contactContent);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * "content" is required and the other strings are optional. "contact_content_highlight"
     * defaults to 0, and parseData runs after construction to read extra fields.
     */
    public final BaseCustomAttachment parseTextH5Attachment(JSONObject data) {
        BaseCustomAttachment baseCustomAttachment;
        if (data == null) {
            return null;
        }
        try {
            String content = data.getString("content");
            String jumpUrl = data.optString("jump_url");
            String action = data.optString("action");
            String ext = data.optString("ext");
            int highlight = data.optInt("contact_content_highlight", 0);
            baseCustomAttachment = new TextH5Attachment(content, jumpUrl, action, ext, highlight);
            baseCustomAttachment.parseData(data);
            return baseCustomAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Every field is optional. A missing "content_prompt" array is passed on as null, and a
     * missing "reward_deadline" is passed on as 0.
     */
    public final BaseCustomAttachment parseIdentityAuthAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            int finishAvatarAuth = data.optInt("finish_avatar_auth");
            int finishIdAuth = data.optInt("finish_id_auth");
            String title = data.optString("title");
            return new IdentityAuthAttachment(finishAvatarAuth, finishIdAuth, title, data.optJSONArray("content_prompt"), data.optLong("reward_deadline"));
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * A missing "show_user_id" is passed on as 0. Unlike the other parsers, this one returns the
     * concrete attachment type.
     */
    public final VideoChatGuideAttachment parseVideoChatGuideAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            return new VideoChatGuideAttachment(data.optLong("show_user_id"));
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * Every field is optional. Numbers default to 0 and strings to empty, and the user id key is
     * "show_user_id".
     */
    public final BaseCustomAttachment parseBalanceRechargeGuide(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            return new BalanceRechargeGuideAttachment(data.optLong("show_user_id"), data.optString("title"), data.optString("sub_title"), data.optInt("sound"), data.optInt("notify"));
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * "system_msg" is required and its string value is deserialized into ImCustomNtfContent. This
     * parser reads the user id from "show_uid", unlike the "show_user_id" used by the video-chat
     * and recharge guides, and defaults it to 0.
     */
    public final BaseCustomAttachment parseSystemTipsAttachment(JSONObject data) {
        BaseCustomAttachment baseCustomAttachment = null;
        if (data == null) {
            return null;
        }
        try {
            String systemMsg = data.getString("system_msg");
            ImCustomNtfContent imCustomNtfContent = JsonUtils.INSTANCE.fromJson(systemMsg, ImCustomNtfContent.class);
            if (imCustomNtfContent != null) {
                baseCustomAttachment = new SystemTipsAttachment(imCustomNtfContent, data.optLong("show_uid", 0L));
            }
            return baseCustomAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The key "zenroNex" is camelCase, unlike the snake_case keys of the other types. It is
     * required.
     */
    public final BaseCustomAttachment parseOfficialMsgAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String zenroNex = data.getString("zenroNex");
            OfficialMsgAttachment officialMsgAttachment = null;
            // A null deserialization result gives a null attachment rather than an attachment with
            // empty content.
            ZenroNexBean zenroNexBean = JsonUtils.INSTANCE.fromJson(zenroNex, ZenroNexBean.class);
            if (zenroNexBean != null) {
                officialMsgAttachment = new OfficialMsgAttachment(zenroNexBean);
            }
            return officialMsgAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * "message" falls back to an empty string, and "show_uid" defaults to 0. The exception is
     * logged together with the throwable instead of being concatenated into the text.
     */
    public final LuckyGiftGuideAttachment parseLuckyGiftGuideAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String message = data.optString("message");
            if (message == null) {
                message = "";
            }
            return new LuckyGiftGuideAttachment(message, data.optString("jump_url"), data.optLong("show_uid", 0L));
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "generateLuckyGiftGuideAttachment", e);
            return null;
        }
    }

    /**
     * Every field is optional. "display_type" defaults to 0 when absent.
     */
    public final BaseCustomAttachment parseGuideCardAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String content = data.optString("content");
            String subTitle = data.optString("sub_title");
            String jumpUrl = data.optString("jump_url");
            String button = data.optString("button");
            String backgroundUrl = data.optString("background_url");
            int displayType = data.optInt("display_type", 0);
            return new GuideCardAttachment(content, subTitle, jumpUrl, button, backgroundUrl, displayType);
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * "call_invite" is required and deserializes into the same ImCustomNtfContent type as the
     * system tips, but it is wrapped in a CallInviteAttachment.
     */
    public final BaseCustomAttachment parseCallInviteAttachment(JSONObject data) {
        BaseCustomAttachment baseCustomAttachment;
        if (data == null) {
            return null;
        }
        try {
            String callInvite = data.getString("call_invite");
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            ImCustomNtfContent content = jsonUtils.fromJson(callInvite, ImCustomNtfContent.class);
            if (content != null) {
                baseCustomAttachment = new CallInviteAttachment(content);
            } else {
                baseCustomAttachment = null;
            }
            return baseCustomAttachment;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * "title" and "content" are optional. parseData then reads any further fields from the same
     * data object.
     */
    public final BaseCustomAttachment parseNotificationsPermissionsAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String title = data.optString("title");
            String content = data.optString("content");
            BaseCustomAttachment notificationsPermissionsAttachment = new NotificationsPermissionsAttachment(title, content);
            notificationsPermissionsAttachment.parseData(data);
            return notificationsPermissionsAttachment;
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * "content", "button" and "jump_url" are optional and default to empty strings. parseData runs
     * after construction.
     */
    public final BaseCustomAttachment parseInviteUploadPhotosAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String content = data.optString("content");
            String button = data.optString("button");
            String jumpUrl = data.optString("jump_url");
            BaseCustomAttachment inviteUploadPhotosAttachment = new InviteUploadPhotosAttachment(content, button, jumpUrl);
            inviteUploadPhotosAttachment.parseData(data);
            return inviteUploadPhotosAttachment;
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }

    /**
     * "title", "desc" and "icon" are optional. The attachment reads the rest of the data through
     * parseData, and any exception is logged and turned into null.
     */
    public final BaseCustomAttachment parseRecallAttachment(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            String title = data.optString("title");
            String desc = data.optString("desc");
            String icon = data.optString("icon");
            BaseCustomAttachment recallAttachment = new RecallAttachment(title, desc, icon);
            recallAttachment.parseData(data);
            return recallAttachment;
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "e=" + e);
            FMLog log = FMLog.INSTANCE;
            log.error(TAG, "not self guide");
            return null;
        }
    }
}
