/*
 * Carries the non-null id of a reselected tab; the constructor rejects null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class TabReselectEvent {
    public final String tabId;

    public TabReselectEvent(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        this.tabId = tabId;
    }

    public final String getTabId() {
        return this.tabId;
    }
}
