/*
 * Holds a record of six fields read from JSON under their SerializedName keys: call type, avatar,
 * uid, IM id, a message and a dialog button text. The class has no setters or argument
 * constructor, so the getters only expose what was deserialized. equals, hashCode and toString
 * cover all six fields.
 */
package app.usercheck;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Equality compares all six fields. Nulls in the strings are handled through Intrinsics.areEqual.
 */
public final class RecommendFemaleInfo {
    @SerializedName(value = "call_type")
    private int callType;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "uid")
    private long uid;
    @SerializedName(value = "imId")
    private String imId;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "dialog_button_text")
    private String dialogButtonText;

    public final String getDialogButtonText() {
        return dialogButtonText;
    }

    public final int getCallType() {
        return callType;
    }

    public final String getImId() {
        return imId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getMessage() {
        return message;
    }

    public final long getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecommendFemaleInfo)) return false;
        RecommendFemaleInfo that = (RecommendFemaleInfo) o;
        if (callType != that.callType) return false;
        if (!Intrinsics.areEqual(avatar, that.avatar)) return false;
        if (uid != that.uid) return false;
        if (!Intrinsics.areEqual(imId, that.imId)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return Intrinsics.areEqual(dialogButtonText, that.dialogButtonText);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using the usual multiply-by-31 scheme.
        // Null strings contribute 0, and the long uid goes through Long.hashCode, which folds its
        // high and low 32 bits together. Objects that are equal therefore always give equal
        // hashes.
        int result = callType;
        result = 31 * result + (avatar == null ? 0 : avatar.hashCode());
        result = 31 * result + Long.hashCode(uid);
        result = 31 * result + (imId == null ? 0 : imId.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (dialogButtonText == null ? 0 : dialogButtonText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels image and button differ from the field names avatar and dialogButtonText, so
        // the log output matches neither the fields nor the JSON keys for those two values.
        return "RecommendFemaleInfo(" +
                "callType=" + callType +
                ", image=" + avatar +
                ", uid=" + uid +
                ", imId=" + imId +
                ", message=" + message +
                ", button=" + dialogButtonText +
                ')';
    }
}
