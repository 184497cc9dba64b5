/*
 * Holds a user's wallet amounts parsed from JSON: diamonds, points, points still to be credited,
 * and a change_cash string. There is no constructor or setter, so the values come from
 * deserialisation, and a missing key leaves its field at 0 or null. equals and hashCode cover all
 * four fields.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final /* data */ class GetUserCashResp {

    @SerializedName("change_cash")
    private String changeCash;

    @SerializedName("diamonds")
    private float diamonds;

    @SerializedName("points")
    private float points;

    @SerializedName("to_be_credited_points")
    private float toBeCreditedPoints;

    public final String getChangeCash() {
        return this.changeCash;
    }

    public final float getDiamonds() {
        return this.diamonds;
    }

    public final float getToBeCreditedPoints() {
        return this.toBeCreditedPoints;
    }

    public final float getPoints() {
        return this.points;
    }


    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserCashResp)) {
            return false;
        }
        GetUserCashResp data = (GetUserCashResp) other;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f. This
        // stays consistent with floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.diamonds), Float.valueOf(data.diamonds))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.points), Float.valueOf(data.points))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.toBeCreditedPoints), Float.valueOf(data.toBeCreditedPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeCash, data.changeCash)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode requires changeCash to be non-null, while equals accepts null through
        // Intrinsics.areEqual.
        return ((Float.floatToIntBits(this.diamonds) * 31 + Float.floatToIntBits(this.points)) * 31 + Float.floatToIntBits(this.toBeCreditedPoints)) * 31 + this.changeCash.hashCode();
    }


    public String toString() {
        StringBuilder builder = new StringBuilder("GetUserCashResp(diamonds=");
        builder.append(this.diamonds);
        builder.append(", points=");
        builder.append(this.points);
        // toString labels toBeCreditedPoints as pendingPoints, so logs show that name instead of
        // the JSON key to_be_credited_points.
        builder.append(", pendingPoints=");
        builder.append(this.toBeCreditedPoints);
        builder.append(", changeCash=");
        builder.append(this.changeCash);
        builder.append(")");
        return builder.toString();
    }
}
