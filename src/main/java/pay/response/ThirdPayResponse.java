/*
 * Wraps a single BaseResp, possibly null, and gives it value semantics by passing equals, hashCode
 * and toString through to it.
 */
package pay.response;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPayResponse {

    public final BaseResp wxResp;

    public ThirdPayResponse(BaseResp baseResp) {
        this.wxResp = baseResp;
    }

    public final BaseResp getWxResp() {
        return this.wxResp;
    }

    // A set first bit of mask replaces the response with its default, null.
    public ThirdPayResponse(BaseResp baseResp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : baseResp);
    }

    public ThirdPayResponse() {
        // Mask 1 defaults the only argument, so this form always holds a null response.
        this((BaseResp) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPayResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two null responses as equal and otherwise calls
        // BaseResp.equals.
        return Intrinsics.areEqual((Object) this.wxResp, (Object) ((ThirdPayResponse) obj).wxResp);
    }

    @Override
    public int hashCode() {
        BaseResp baseResp = this.wxResp;
        if (baseResp == null) {
            // A null response hashes to 0, which agrees with equals treating two nulls as the
            // same.
            return 0;
        }
        return baseResp.hashCode();
    }

    @Override
    public String toString() {
        BaseResp baseResp = this.wxResp;
        return "ThirdPayResponse(wxResp=" + baseResp + ")";
    }
}
