/*
 * Gson model of an intimacy score as a float together with a privilege discount kept as a string.
 * Both are filled by deserialization and read through getters.
 */
package userlist;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserIntimacyData {
    @SerializedName("intimacy")
    private float intimacy;
    @SerializedName("intimacy_privilege_discount")
    private String intimacyPrivilegeDiscount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIntimacyData)) {
            return false;
        }
        UserIntimacyData userIntimacyData = (UserIntimacyData) obj;
        // Boxing the floats makes the comparison use Float.equals, which treats NaN as equal to
        // NaN and 0.0f as different from -0.0f, unlike ==.
        return Intrinsics.areEqual(Float.valueOf(this.intimacy), Float.valueOf(userIntimacyData.intimacy)) && Intrinsics.areEqual(this.intimacyPrivilegeDiscount, userIntimacyData.intimacyPrivilegeDiscount);
    }

    public final float getIntimacy() {
        return this.intimacy;
    }

    public final String getIntimacyPrivilegeDiscount() {
        return this.intimacyPrivilegeDiscount;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches that equality, so equal values hash alike. The discount string
        // must be non-null here.
        return (Float.floatToIntBits(this.intimacy) * 31) + this.intimacyPrivilegeDiscount.hashCode();
    }

    @Override
    public String toString() {
        return "UserIntimacyData(intimacy=" + this.intimacy + ", intimacyPrivilegeDiscount=" + this.intimacyPrivilegeDiscount + ")";
    }
}
