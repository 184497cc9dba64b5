/*
 * Reports the result of a say-hi action: the list of uids it went to and whether the greeting
 * setting was empty. Two short constructors default the flag to false; equality and hash rely on
 * the list's own equals and hashCode.
 */
package app.event;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SayHiResultEvent {

    public final List<Long> uidList;
    public final boolean sayHiSettingEmpty;

    public SayHiResultEvent(List<Long> uidList, boolean isSayHiSettingEmpty) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        // Stores the caller's list itself, so later changes to it alter this event and its hash.
        this.uidList = uidList;
        this.sayHiSettingEmpty = isSayHiSettingEmpty;
    }

    /** The result for uidList, with the greeting setting not empty. */
    public SayHiResultEvent(List<Long> uidList) {
        this(uidList, false);
    }

    public SayHiResultEvent(List<Long> uidList, boolean isSayHiSettingEmpty, int defaultsMask, DefaultConstructorMarker marker) {
        // Only mask bit 2 has a default: it forces the flag to false.
        this(uidList, (defaultsMask & 2) != 0 ? false : isSayHiSettingEmpty);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SayHiResultEvent)) {
            return false;
        }
        SayHiResultEvent sayHiResultEvent = (SayHiResultEvent) obj;
        return Intrinsics.areEqual(this.uidList, sayHiResultEvent.uidList) && this.sayHiSettingEmpty == sayHiResultEvent.sayHiSettingEmpty;
    }

    public final List<Long> getUidList() {
        return this.uidList;
    }

    /** The same as getUidList. */
    public final List<Long> getUids() {
        return this.uidList;
    }

    public int hashCode() {
        int hashCode = this.uidList.hashCode() * 31;
        boolean settingEmpty = this.sayHiSettingEmpty;
        int settingEmptyBit = settingEmpty ? 1 : 0;
        // Example: an empty list hashes to 1, giving 31, plus 1 when the setting is empty.
        return hashCode + settingEmptyBit;
    }

    public String toString() {
        return "SayHiResultEvent(uidList=" + this.uidList + ", isSayHiSettingEmpty=" + this.sayHiSettingEmpty + ")";
    }
}
