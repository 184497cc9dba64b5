/*
 * Gson model wrapping a list of GreetingData. The explicit constructor rejects a null list, and
 * the no-arg path supplies a fresh empty ArrayList, so instances built in code always hold a list
 * that getList callers and hashCode can use.
 */
package userlist;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GreetingListResp {
    @SerializedName("list")
    private final List<GreetingData> list;

    public GreetingListResp() {
        // Mask 1 selects the default, which is an empty list.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GreetingListResp) && Intrinsics.areEqual(this.list, ((GreetingListResp) obj).list);
    }

    public final List<GreetingData> getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        // The hash is the list's own hash, so it changes whenever the list's contents change.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "GetGreetingListResp(list=" + this.list + ")";
    }

    public GreetingListResp(List<GreetingData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    // Bit 1 of mask selects an empty list as the default.
    public /* synthetic */ GreetingListResp(List list, int mask, DefaultConstructorMarker marker) {
        // A new ArrayList is created on each call, so default instances never share one list.
        this((mask & 1) != 0 ? new ArrayList() : list);
    }
}
