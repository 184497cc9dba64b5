/*
 * Carries the id of a user whose chat history is cleared, with equality and hashing on userId
 * alone.
 */
package app.event;

public final class OnChatHistoryClearEvent {
    public final long userId;

    public OnChatHistoryClearEvent(long userId) {
        this.userId = userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChatHistoryClearEvent)) {
            return false;
        }
        return this.userId == ((OnChatHistoryClearEvent) obj).userId;
    }

    /** The same as getUserId. */
    public final long getUid() {
        return this.userId;
    }

    public final long getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low, so userId 1 hashes to 1.
        return Long.hashCode(this.userId);
    }

    public String toString() {
        return "OnChatHistoryClearEvent(userId=" + this.userId + ")";
    }
}
