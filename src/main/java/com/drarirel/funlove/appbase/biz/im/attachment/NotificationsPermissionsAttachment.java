/*
 * Builds a system-style message with a title and description that counts as valid only while the
 * app's notifications are turned off. isValid queries NotificationManagerCompat through the
 * application context on every call, so the same message turns invalid once the user enables
 * notifications. packData writes the title and description. Instances pass 1111 for both base
 * arguments, and the no-argument constructor uses empty strings.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.appinfo.AppInfo;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未打开通知权限时以系统通知形式告知用户
 */

public final class NotificationsPermissionsAttachment extends BaseCustomAttachment {

    /**
     * 标题
     */
    private final String title;

    /**
     * 描述
     */
    private final String desc;

    public NotificationsPermissionsAttachment(String title, String desc) {
        super(1111, 1111);
        this.title = title;
        this.desc = desc;
    }

    public NotificationsPermissionsAttachment() {
        this("", "");
    }

    public final boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(AppInfo.INSTANCE.getApplicationContext()).areNotificationsEnabled();
    }

    public final String getDesc() {
        return desc;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // Example: with notifications disabled this returns true; after they are enabled, the next
        // check returns false.
        return !areNotificationsEnabled();
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_TITLE, title);
            // The description is written under content, because KEY_DESC is "content".
            data.put(KEY_DESC, desc);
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
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_TITLE = "title";

    public static final String KEY_DESC = "content";

    public static final class Companion {
        public Companion() {
        }

    }
}
