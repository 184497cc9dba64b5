package app.event;

import qu.Intrinsics;

/**
 * Pairs a tabId with a visibility flag. With no equals, instances compare by identity.
 */
public final class TabStateEvent {
    public final String tabId;
    public final boolean visible;

    public TabStateEvent(String tabId, boolean visible) {
        Intrinsics.f(tabId, "tabId");
        this.tabId = tabId;
        this.visible = visible;
    }

    public final String getTabId() {
        return this.tabId;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
