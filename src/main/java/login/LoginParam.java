/*
 * Immutable login request values with value-based equals, hashCode and toString. Only loginType
 * must be non-null; the other four fields may be null.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginParam {
    public final String accessToken;
    public final String code;
    public final String loginType;
    public final String phone;
    public final String verificationCode;

    /**
     * loginType is checked for null. phone, code, verificationCode and accessToken are stored as
     * given, null allowed.
     */
    public LoginParam(String loginType, String phone, String code, String verificationCode, String accessToken) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.loginType = loginType;
        this.phone = phone;
        this.code = code;
        this.verificationCode = verificationCode;
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLoginType() {
        return this.loginType;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginParam)) {
            return false;
        }
        LoginParam loginParam = (LoginParam) obj;
        // Intrinsics.areEqual is null-safe, so two nulls in the same field count as equal.
        return Intrinsics.areEqual(this.loginType, loginParam.loginType) && Intrinsics.areEqual(this.phone, loginParam.phone) && Intrinsics.areEqual(this.code, loginParam.code) && Intrinsics.areEqual(this.verificationCode, loginParam.verificationCode) && Intrinsics.areEqual(this.accessToken, loginParam.accessToken);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each null field adding 0. A
        // loginType hashing to h with all else null gives h * 31^4, wrapping on int overflow.
        int hashCode = this.loginType.hashCode() * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        String code = this.code;
        int hashCode3 = (hashCode2 + (code == null ? 0 : code.hashCode())) * 31;
        String verificationCode = this.verificationCode;
        int hashCode4 = (hashCode3 + (verificationCode == null ? 0 : verificationCode.hashCode())) * 31;
        String accessToken = this.accessToken;
        return hashCode4 + (accessToken != null ? accessToken.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "LoginParam(loginType=" + this.loginType + ", phone=" + this.phone + ", code=" + this.code + ", verificationCode=" + this.verificationCode + ", accessToken=" + this.accessToken + ')';
    }
}
