/*
 * Holds an account status read from JSON: deletion, ban and block flags stored as ints, a ban
 * message and a profile-completion object. The boolean accessors treat exactly 1 as true, so 0, 2
 * or -1 all read as false. Only the block flag can change, through two setters, and a change
 * alters equals and hashCode for an object already held in a hash-based collection.
 */
package app.usercheck;

import com.drarirel.funlove.appbase.biz.user.pojo.ProfileCompleteBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserCheckStatus {
    @SerializedName(value = "is_delete")
    private final int isDelete;//是否删除账号
    @SerializedName(value = "is_banned")
    private final int isBanned;//是否封号
    @SerializedName(value = "banned_tips")
    private final String bannedTips;//封禁原因
    @SerializedName(value = "is_black")
    private int isBlacked;//是否拉黑

    @SerializedName(value = "profile_complete")
    private ProfileCompleteBean profileComplete;//个人信息完善状态

    public UserCheckStatus(int isDelete,
                           int isBanned,
                           String bannedTips,
                           int isBlacked,
                           ProfileCompleteBean profileComplete) {
        this.isDelete = isDelete;
        this.isBanned = isBanned;
        this.bannedTips = bannedTips;
        this.isBlacked = isBlacked;
        this.profileComplete = profileComplete;
    }

    public final String getBannedTips() {
        return bannedTips;
    }

    public final ProfileCompleteBean getProfileComplete() {
        return profileComplete;
    }

    public final boolean isBanned() {
        return isBanned == 1;
    }

    public final boolean isBlacked() {
        return isBlacked == 1;
    }

    public final boolean isDelete() {
        return isDelete == 1;
    }

    public final void setBlacked(int isBlacked) {
        this.isBlacked = isBlacked;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public UserCheckStatus(int isDelete,
                           int isBanned,
                           String bannedTips,
                           int isBlacked,
                           ProfileCompleteBean profileComplete,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Bit 1 maps to isDelete, bit 2 to isBanned, bit 4 to bannedTips, bit 8 to isBlacked and
        // bit 16 to profileComplete. Their defaults are 0, 0, the empty string, 0 and null.
        this((mask & 1) != 0 ? 0 : isDelete, (mask & 2) != 0 ? 0 : isBanned, (mask & 4) != 0 ? "" : bannedTips,
                (mask & 8) == 0 ? isBlacked : 0, (mask & 0x10) != 0 ? null : profileComplete);
    }

    /**
     * Mask 31 sets all five bits, so the values passed here are ignored and the object starts as
     * 0, 0, "", 0 and null. bannedTips therefore starts as the empty string, not null, and every
     * flag reads false.
     */
    public UserCheckStatus() {
        this(0, 0, null, 0, null, 31, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserCheckStatus)) return false;
        UserCheckStatus that = (UserCheckStatus) o;
        if (isDelete != that.isDelete) return false;
        if (isBanned != that.isBanned) return false;
        // bannedTips and profileComplete may be null, and Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals.
        if (!Intrinsics.areEqual(bannedTips, that.bannedTips)) return false;
        if (isBlacked != that.isBlacked) return false;
        if (!Intrinsics.areEqual(profileComplete, that.profileComplete))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = isDelete;
        result = 31 * result + isBanned;
        result = 31 * result + (bannedTips == null ? 0 : bannedTips.hashCode());
        result = 31 * result + isBlacked;
        result = 31 * result + (profileComplete != null ? profileComplete.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserCheckStatus(" +
                "isDelete=" + isDelete +
                ", isBanned=" + isBanned +
                ", bannedTips=" + bannedTips +
                ", isBlacked=" + isBlacked +
                ", profileComplete=" + profileComplete +
                ')';
    }

    /**
     * This boolean overload of the int setter stores 1 for true and 0 for false, the values
     * isBlacked tests against.
     */
    public final void setBlacked(boolean b) {
        isBlacked = b ? 1 : 0;
    }
}
