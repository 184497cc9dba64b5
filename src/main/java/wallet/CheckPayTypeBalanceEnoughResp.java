/*
 * Holds a balance check result parsed from JSON, where check is the only serialised field.
 * checkPayType and roomSource are transient, so Gson neither reads nor writes them, and callers
 * set them after parsing to carry context with the result. equals, hashCode and toString cover all
 * three fields.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final /* data */ class CheckPayTypeBalanceEnoughResp {

    @SerializedName("check")
    private int check;

    /**
     * No initializer sets it, so set it through setCheckPayType before hashing the object.
     * hashCode dereferences it without a null check.
     */
    public transient String checkPayType;

    public transient int roomSource;

    public final int getCheck() {
        return this.check;
    }

    public final void setCheckPayType(String checkPayType) {
        Intrinsics.checkNotNullParameter(checkPayType, "<set-?>");
        this.checkPayType = checkPayType;
    }

    public final void setRoomSource(int roomSource) {
        this.roomSource = roomSource;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckPayTypeBalanceEnoughResp)) {
            return false;
        }
        CheckPayTypeBalanceEnoughResp data = (CheckPayTypeBalanceEnoughResp) other;
        if (this.check != data.check) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkPayType, data.checkPayType)) {
            return false;
        }
        if (this.roomSource != data.roomSource) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With check 1, checkPayType hashing to 5 and roomSource 2, the result is (1*31+5)*31+2 =
        // 1118.
        return (this.check * 31 + this.checkPayType.hashCode()) * 31 + this.roomSource;
    }


    public String toString() {
        return "CheckPayTypeBalanceEnoughResp(check=" + this.check + ", checkPayType=" + this.checkPayType + ", roomSource=" + this.roomSource + ")";
    }
}
