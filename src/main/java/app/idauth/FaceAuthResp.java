/*
 * Carries the result of a face-verification request: a url read from the JSON key url and an error
 * message that may be null. Both public constructors leave url non-null, because the two-argument
 * one checks it and the no-argument one defaults it to the empty string. hashCode relies on this
 * when it calls url.hashCode directly.
 */
package app.idauth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FaceAuthResp {

    @SerializedName("url")
    private final String url;
    public final String errMsg;

    public FaceAuthResp(String url, String errMsg) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.errMsg = errMsg;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "FaceAuthResp(url=" + this.url + ", errMsg=" + this.errMsg + ")";
    }


    public FaceAuthResp() {
        // Mask 3 sets bits 1 and 2, so this yields url "" and errMsg null.
        this(null, null, 3, null);
    }


    @Override
    public int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        String errMsgValue = this.errMsg;
        return hashCode + (errMsgValue == null ? 0 : errMsgValue.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceAuthResp)) {
            return false;
        }
        FaceAuthResp faceAuthResp = (FaceAuthResp) obj;
        return Intrinsics.areEqual(this.url, faceAuthResp.url) && Intrinsics.areEqual(this.errMsg, faceAuthResp.errMsg);
    }


    // set bits in mask select the defaults: 1 for url, 2 for errMsg
    public FaceAuthResp(String url, String errMsg, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given url and forces errMsg to null.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? null : errMsg);
    }
}
