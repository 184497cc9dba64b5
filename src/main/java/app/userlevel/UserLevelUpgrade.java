/*
 * Parsed form of a level-upgrade JSON payload. Gson fills the five private fields from the JSON
 * keys named in @SerializedName, and Companion.fromJson passes the text to JsonUtils to build one.
 * Getters expose four of the fields. privilegeDesc is read only by equals, hashCode and toString.
 */
package app.userlevel;

import json.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserLevelUpgrade {

    public static final Companion companion = new Companion(null);

    /**
     * A key missing from the JSON leaves level at 0 and the string fields null, so callers of the
     * getters must allow for null.
     */
    @SerializedName("level")
    private int level;

    @SerializedName("level_icon")
    private String levelIcon;

    @SerializedName("icon")
    private String icon;

    @SerializedName("message")
    private String message;

    @SerializedName("privilege_desc")
    private String privilegeDesc;

    public final String getIcon() {
        return this.icon;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLevelIcon() {
        return this.levelIcon;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserLevelUpgrade)) {
            return false;
        }
        UserLevelUpgrade userLevelUpgrade = (UserLevelUpgrade) obj;
        // All five fields take part, each string compared null-safely.
        return this.level == userLevelUpgrade.level && Intrinsics.areEqual(this.levelIcon, userLevelUpgrade.levelIcon) && Intrinsics.areEqual(this.icon, userLevelUpgrade.icon) && Intrinsics.areEqual(this.message, userLevelUpgrade.message) && Intrinsics.areEqual(this.privilegeDesc, userLevelUpgrade.privilegeDesc);
    }

    @Override
    public int hashCode() {
        // A string field that is null after parsing contributes 0 to the hash.
        return (((((((this.level * 31) + (this.levelIcon == null ? 0 : this.levelIcon.hashCode())) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.privilegeDesc == null ? 0 : this.privilegeDesc.hashCode());
    }

    @Override
    public String toString() {
        return "NtfUserLevelUpgrade(level=" + this.level + ", levelIcon=" + this.levelIcon + ", icon=" + this.icon + ", message=" + this.message + ", privilegeDesc=" + this.privilegeDesc + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * json must be non-null. Parsing and any error handling belong to JsonUtils.
         */
        public final UserLevelUpgrade fromJson(String json) {
            Intrinsics.checkNotNullParameter(json, "json");
            return JsonUtils.INSTANCE.fromJson(json, UserLevelUpgrade.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
