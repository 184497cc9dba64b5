package app.event;

import qu.Intrinsics;

/**
 * Value type compared and hashed by content alone.
 */
public final class DiscountRechargeImNtfEvent {

    public final String content;

    public DiscountRechargeImNtfEvent(String content) {
        Intrinsics.f(content, "content");
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountRechargeImNtfEvent)) {
            return false;
        }
        return Intrinsics.a(this.content, ((DiscountRechargeImNtfEvent) obj).content);
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * content is dereferenced with no null guard, so it must not be null.
     */
    public int hashCode() {
        return this.content.hashCode();
    }

    public String toString() {
        return "DiscountRechargeImNtfEvent(content=" + this.content + ")";
    }
}
