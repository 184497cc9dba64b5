/*
 * Pairs a non-null tab id with a visible flag, both fixed at construction and read through
 * getters.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class TabStateEvent {
    public final String tabId;
    public final boolean visible;

    public TabStateEvent(String tabId, boolean visible) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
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
