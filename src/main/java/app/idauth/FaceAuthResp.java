package app.idauth;

import qu.f_2;
import qu.j_2;

import yq.c_2;

public final class FaceAuthResp {

    @c_2("url")
    private final String url;
    /**
     * Not annotated like url; the view model fills it locally when the request fails.
     */
    public final String errMsg;

    public FaceAuthResp(String url, String errMsg) {
        j_2.f(url, "url");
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


    /**
     * Mask 3 selects both defaults, so url becomes "" and errMsg null.
     */
    public FaceAuthResp() {
        this(null, null, 3, null);
    }


    /**
     * Matches equals: url hash times 31 plus the errMsg hash, with 0 for a null errMsg. An empty
     * url hashes to 0.
     */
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
        return j_2.a(this.url, faceAuthResp.url) && j_2.a(this.errMsg, faceAuthResp.errMsg);
    }


    // set bits in mask select the defaults: 1 for url, 2 for errMsg
    public FaceAuthResp(String url, String errMsg, int mask, f_2 marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? null : errMsg);
    }
}
