/*
 * Holds a tab id that the constructor requires to be non-null.
 */
package recommend;

import kotlin.jvm.internal.Intrinsics;

public final class TabIdHolder {
    public final String tabId;

    public TabIdHolder(String tabId) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        this.tabId = tabId;
    }

    public final String getTabId() {
        return this.tabId;
    }
}
