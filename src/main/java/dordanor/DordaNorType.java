/*
 * Immutable Gson model pairing an integer type with a display name. It is the row item that the
 * adapter shows and selects, and because equals compares both fields, the adapter matches the
 * selection by value rather than by instance.
 */
package dordanor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DordaNorType {
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final int type;

    public DordaNorType() {
        // Mask 3 sets both bits, so this delegates with type 0 and an empty name.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaNorType)) {
            return false;
        }
        DordaNorType dordaNorType = (DordaNorType) obj;
        return this.type == dordaNorType.type && Intrinsics.areEqual(this.name, dordaNorType.name);
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The name must be non-null here; both constructors guarantee that. Example: type 2 gives
        // 62 plus the name's hash.
        return (this.type * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "GetLogTypesResp(type=" + this.type + ", name=" + this.name + ")";
    }

    public DordaNorType(int type, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
    }

    // Bits set in mask select the default value for the matching argument.
    public /* synthetic */ DordaNorType(int type, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 keeps the given name but forces type to 0, and mask 2 keeps the type but
        // replaces the name with an empty string.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : name);
    }
}
