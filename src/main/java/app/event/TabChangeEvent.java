/*
 * Carries a non-null tab id, checked at construction and read back through getTabId.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class TabChangeEvent {
    public final String tabId;

    public TabChangeEvent(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        this.tabId = tabId;
    }

    public final String getTabId() {
        return this.tabId;
    }
}
