/*
 * Holds a Gson-mapped reply made of an isCheck flag and a loginType number, compared, hashed and
 * printed by value.
 */
package login;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CheckPrivacyResp {
    public static final Companion Companion = new Companion(null);

    @SerializedName("isCheck")
    private boolean isCheck;

    @SerializedName("loginType")
    private final int loginType;

    public CheckPrivacyResp(boolean isCheck, int loginType) {
        this.isCheck = isCheck;
        this.loginType = loginType;
    }

    public final int getLoginType() {
        return this.loginType;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    // Bits of mask select which arguments fall back to their defaults
    public CheckPrivacyResp(boolean isCheck, int loginType, int mask, DefaultConstructorMarker marker) {
        // mask 3 (the no-arg case) gives (false, 0), while mask 2 keeps isCheck and sets loginType
        // to 0.
        this((mask & 1) != 0 ? false : isCheck, (mask & 2) != 0 ? 0 : loginType);
    }

    /**
     * Gives Gson a no-argument constructor, so keys missing from the JSON leave false and 0.
     */
    public CheckPrivacyResp() {
        this(false, 0, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPrivacyResp)) {
            return false;
        }
        CheckPrivacyResp checkPrivacyResp = (CheckPrivacyResp) obj;
        return this.isCheck == checkPrivacyResp.isCheck && this.loginType == checkPrivacyResp.loginType;
    }

    @Override
    public int hashCode() {
        // isCheck true with loginType 5 hashes to 1 * 31 + 5 = 36.
        int check = this.isCheck ? 1 : 0;
        return (check * 31) + this.loginType;
    }

    @Override
    public String toString() {
        return "CheckPrivacyResp(isCheck=" + this.isCheck + ", loginType=" + this.loginType + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
