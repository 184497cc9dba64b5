/*
 * Wraps one ZenroNexBean as an official notice message, with 1105 for both base arguments.
 * packData converts the bean with JsonConverter and stores the result under a single key. The
 * getter returns the bean itself.
 */
package com.drarirel.funlove.appbase.biz.im.attachment;

import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;

import json.JsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM官方通知消息
 */
public final class OfficialMsgAttachment extends BaseCustomAttachment {

    /**
     * The only payload; getZenroNexBean returns the same reference that was given to the
     * constructor.
     */
    private final ZenroNexBean zenroNexBean;


    public OfficialMsgAttachment(ZenroNexBean zenroNexBean) {
        super(1105, 1105);
        this.zenroNexBean = zenroNexBean;
    }

    public final ZenroNexBean getZenroNexBean() {
        return zenroNexBean;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // The bean is stored as JsonConverter output under "zenroNex", so the bean's
            // own field names set the nested format.
            data.put(KEY_MSG, JsonConverter.INSTANCE.toJson(zenroNexBean));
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
        // Lets a checked JSONException from put leave packData as is, without a wrapper type.
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion();

    public static final String KEY_MSG = "zenroNex";

    public static final class Companion {
        public Companion() {
        }

    }
}
