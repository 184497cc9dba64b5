/*
 * Holds one entry parsed from JSON: a cash type, a title, two float amounts, a creation time and a
 * status. Every field except cashType has a getter. The main constructor rejects a null title or
 * createTime but accepts a null status. The synthetic constructor substitutes an empty status when
 * bit 32 of its mask is set. equals and hashCode cover all six fields and treat only status as
 * nullable.
 */
package wallet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final /* data */ class DordaNorData {

    @SerializedName("cashType")
    private final int cashType;

    @SerializedName("createTime")
    private final String createTime;

    @SerializedName("currentUnits")
    private final float currentUnits;

    @SerializedName("status")
    private final String status;

    @SerializedName("title")
    private final String title;

    @SerializedName("units")
    private final float units;

    public /* synthetic */ DordaNorData(int cashType, String title, float units, float currentUnits, String createTime, String status, int mask, DefaultConstructorMarker marker) {
        // With bit 32 of mask set, the passed status is ignored: mask 32 with status "done" stores
        // "". All other arguments pass through unchanged.
        this(cashType, title, units, currentUnits, createTime, (mask & 32) != 0 ? "" : status);
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final float getCurrentUnits() {
        return this.currentUnits;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final float getUnits() {
        return this.units;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DordaNorData)) {
            return false;
        }
        DordaNorData data = (DordaNorData) other;
        if (this.cashType != data.cashType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        // Boxing and Float.equals compare bit patterns, so NaN equals NaN while 0.0f and -0.0f
        // differ. This matches the floatToIntBits values that hashCode uses.
        if (!Intrinsics.areEqual(Float.valueOf(this.units), Float.valueOf(data.units))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.currentUnits), Float.valueOf(data.currentUnits))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, data.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, data.status)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // title and createTime are dereferenced without null checks, which relies on the main
        // constructor rejecting null for both.
        int hash = ((((this.cashType * 31 + this.title.hashCode()) * 31 + Float.floatToIntBits(this.units)) * 31 + Float.floatToIntBits(this.currentUnits)) * 31 + this.createTime.hashCode()) * 31;
        String status = this.status;
        // status adds 0 when null, so the hash stays defined for the one nullable field.
        return hash + (status == null ? 0 : status.hashCode());
    }


    public String toString() {
        return "DordaNorData(cashType=" + this.cashType + ", title=" + this.title + ", units=" + this.units + ", currentUnits=" + this.currentUnits + ", createTime=" + this.createTime + ", status=" + this.status + ")";
    }

    /**
     * cashType has no getter, but it takes part in equals and hashCode. Two entries that differ
     * only in cashType are therefore not equal.
     */
    public DordaNorData(int cashType, String title, float units, float currentUnits, String createTime, String status) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.cashType = cashType;
        this.title = title;
        this.units = units;
        this.currentUnits = currentUnits;
        this.createTime = createTime;
        this.status = status;
    }
}
