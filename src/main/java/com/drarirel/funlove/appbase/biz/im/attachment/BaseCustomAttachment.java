package com.drarirel.funlove.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's custom IM message payloads: a type and sub type (1000 and up) and the type's own
 * data, sent as {"type": type, "sub_type": subType, "data": packData()}. By default a message is
 * shown to everyone and notifies with sound.
 */
public abstract class BaseCustomAttachment implements MsgAttachment {
    public static final String KEY_TYPE = "type";
    public static final String KEY_SUB_TYPE = "sub_type";
    public static final String KEY_DATA = "data";

    private final int type;
    private final int subType;
    private String conversationMessage;

    public BaseCustomAttachment(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }

    /** A subclass may report its own kind here; the message JSON always carries the custom type. */
    public int getType() {
        return type;
    }

    public final int getSubType() {
        return subType;
    }

    /** What the conversation list shows for this message, when the sender gave one. */
    public String getConversationMessage() {
        return conversationMessage;
    }

    public void setConversationMessage(String conversationMessage) {
        this.conversationMessage = conversationMessage;
    }

    public abstract JSONObject packData();

    /** Reads the type's data back; the base has none. */
    public void parseData(JSONObject data) {
    }

    /** When the message was made, in milliseconds; 0 when the IM message's own time counts. */
    public long getTime() {
        return 0L;
    }

    public boolean isValid(IMMessage message) {
        return true;
    }

    public boolean needNotify(IMMessage message) {
        return true;
    }

    public boolean needSound(IMMessage message) {
        return true;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_TYPE, type);
            json.put(KEY_SUB_TYPE, subType);
            json.put(KEY_DATA, packData());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
