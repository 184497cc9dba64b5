/*
 * Asks the main screen to switch to a tab, optionally with a sub-tab and a URI, plus a clearTop
 * flag. tab must be non-null; subTab and uri may be null and are handled null-safely in equals,
 * hashCode and toString. A second constructor fills the clearTop default from a bit mask.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainSwitchTabEvent {
    public final boolean clearTop;
    public final String subTab;
    public final String tab;
    public final String uri;

    public MainSwitchTabEvent(String tab, String subTab, String uri, boolean clearTop) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.subTab = subTab;
        this.uri = uri;
        this.clearTop = clearTop;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainSwitchTabEvent)) {
            return false;
        }
        MainSwitchTabEvent mainSwitchTabEvent = (MainSwitchTabEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so events with no subTab or uri still
        // compare equal.
        return Intrinsics.areEqual(this.tab, mainSwitchTabEvent.tab) && Intrinsics.areEqual(this.subTab, mainSwitchTabEvent.subTab) && Intrinsics.areEqual(this.uri, mainSwitchTabEvent.uri) && this.clearTop == mainSwitchTabEvent.clearTop;
    }

    public final boolean getClearTop() {
        return this.clearTop;
    }

    public final String getSubTab() {
        return this.subTab;
    }

    public final String getTab() {
        return this.tab;
    }

    public final String getUri() {
        return this.uri;
    }

    public int hashCode() {
        int hashCode = this.tab.hashCode() * 31;
        String subTab = this.subTab;
        int hashCode2 = (hashCode + (subTab == null ? 0 : subTab.hashCode())) * 31;
        String uri = this.uri;
        int hashCode3 = (hashCode2 + (uri != null ? uri.hashCode() : 0)) * 31;
        int clearTopBit = this.clearTop ? 1 : 0;
        // clearTop adds 1 when true and 0 when false, after the null-safe string hashes.
        return hashCode3 + clearTopBit;
    }

    public String toString() {
        return "MainSwitchTabEvent(tab=" + this.tab + ", subTab=" + this.subTab + ", uri=" + this.uri + ", clearTop=" + this.clearTop + ")";
    }

    public MainSwitchTabEvent(String tab, String subTab, String uri, boolean clearTop, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 8 has a default, setting clearTop to false; tab, subTab and uri pass through
        // whatever the mask.
        this(tab, subTab, uri, (defaultsMask & 8) != 0 ? false : clearTop);
    }
}
