/*
 * Gson model of a profile update result. It carries the uid, a message, an avatar toast flag,
 * integer statuses for avatar, nickname, declaration and sincere text, and a re-auth flag.
 * newAvatar is the only field with a setter, so code can fill it in after the response has been
 * parsed.
 */
package userlist;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserUpdateResp {
    @SerializedName("avatar_status")
    private int avatarStatus;
    @SerializedName("avatar_toast")
    private boolean avatarToast;
    @SerializedName("declaration_status")
    private int declarationStatus;
    @SerializedName("message")
    private String message;
    @SerializedName("nickname_status")
    private int nicknameStatus;
    /**
     * Without an annotation, Gson maps this field by its own name, newAvatar.
     */
    public String newAvatar;
    @SerializedName("sincere_status")
    private int sincereStatus;
    @SerializedName("uid")
    private long uid;
    /** 1 when the new avatar must be verified again (the user's avatar was verified before). */
    @SerializedName("need_re_auth")
    private int needReAuth;

    public final boolean isNeedReAuth() {
        // Only the exact value 1 reads as true; 0, 2 or any other value reads as false.
        return this.needReAuth == 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdateResp)) {
            return false;
        }
        UserUpdateResp userUpdateResp = (UserUpdateResp) obj;
        // needReAuth is left out of equals and hashCode, so two responses that differ only in that
        // flag count as equal.
        return this.uid == userUpdateResp.uid && this.avatarToast == userUpdateResp.avatarToast && Intrinsics.areEqual(this.message, userUpdateResp.message) && Intrinsics.areEqual(this.newAvatar, userUpdateResp.newAvatar) && this.nicknameStatus == userUpdateResp.nicknameStatus && this.declarationStatus == userUpdateResp.declarationStatus && this.sincereStatus == userUpdateResp.sincereStatus && this.avatarStatus == userUpdateResp.avatarStatus;
    }

    public final int getAvatarStatus() {
        return this.avatarStatus;
    }

    public final int getDeclarationStatus() {
        return this.declarationStatus;
    }

    public final String getNewAvatar() {
        return this.newAvatar;
    }

    public final int getNicknameStatus() {
        return this.nicknameStatus;
    }

    public final int getSincereStatus() {
        return this.sincereStatus;
    }

    @Override
    public int hashCode() {
        // A true avatarToast adds 1 before the next multiply. For example, uid 0 with a toast
        // gives 31 at this point, and null strings later add 0.
        int hash = ((Long.hashCode(this.uid) * 31) + (this.avatarToast ? 1 : 0)) * 31;
        String newAvatar = this.newAvatar;
        return ((((((((((hash + (this.message == null ? 0 : this.message.hashCode())) * 31) + (newAvatar == null ? 0 : newAvatar.hashCode())) * 31) + this.nicknameStatus) * 31) + this.declarationStatus) * 31) + this.sincereStatus) * 31) + this.avatarStatus;
    }

    public final boolean isAvatarToast() {
        return this.avatarToast;
    }

    public final void setNewAvatar(String newAvatar) {
        // The setter is public, so it can change equality and the hash of an instance after
        // creation.
        this.newAvatar = newAvatar;
    }

    @Override
    public String toString() {
        return "UserUpdateResp(uid=" + this.uid + ", avatarToast=" + this.avatarToast + ", message=" + this.message + ", newAvatar=" + this.newAvatar + ", nicknameStatus=" + this.nicknameStatus + ", declarationStatus=" + this.declarationStatus + ", sincereStatus=" + this.sincereStatus + ", avatarStatus=" + this.avatarStatus + ")";
    }
}
