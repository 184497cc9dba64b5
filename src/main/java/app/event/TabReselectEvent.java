package app.event;

import qu.Intrinsics;

/**
 * Same shape as TabChangeEvent but a distinct type, compared by identity.
 */
public final class TabReselectEvent {
    public final String tabId;

    public TabReselectEvent(String tabId) {
        Intrinsics.f(tabId, "tabId");
        this.tabId = tabId;
    }

    public final String getTabId() {
        return this.tabId;
    }
}
