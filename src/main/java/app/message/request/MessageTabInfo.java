/*
 * Immutable value pairing a tab id with a title. Equality, hashing and text form all use both
 * fields, so two instances with the same id and title are interchangeable as keys.
 */
package app.message.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTabInfo {
    public static final Companion Companion = new Companion(null);
    public final int tabId;
    public final String tabTitle;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MessageTabInfo(int tabId, String tabTitle) {
        this.tabId = tabId;
        this.tabTitle = tabTitle;
    }

    public final int getTabId() {
        return this.tabId;
    }

    public final String getTabTitle() {
        return this.tabTitle;
    }

    /**
     * Compares tabId by value and tabTitle with a null-safe equality, so two null titles count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageTabInfo)) {
            return false;
        }
        MessageTabInfo messageTabInfo = (MessageTabInfo) obj;
        if (this.tabId != messageTabInfo.tabId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabTitle, messageTabInfo.tabTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null title contributes 0. Example: tabId 2 with a null title hashes to
        // 62.
        return (this.tabId * 31) + (this.tabTitle == null ? 0 : this.tabTitle.hashCode());
    }

    @Override
    public String toString() {
        int id = this.tabId;
        String title = this.tabTitle;
        return "MessageTabInfo(tabId=" + id + ", tabTitle=" + title + ")";
    }
}
