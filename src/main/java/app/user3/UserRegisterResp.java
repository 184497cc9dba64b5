/*
 * Gson-mapped response holding the registered user's uid, with equality and hashing based on that
 * id alone. The field has no setter, so it is set only by Gson reflection and stays 0 if absent.
 */
package app.user3;

import com.google.gson.annotations.SerializedName;

public final class UserRegisterResp {

    @SerializedName("uid")
    private long uid;

    public final long getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserRegisterResp)) return false;

        UserRegisterResp other = (UserRegisterResp) obj;
        return uid == other.uid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(uid);
    }

    @Override
    public String toString() {
        return "UserRegisterResp(uid=" + uid + ")";
    }
}
