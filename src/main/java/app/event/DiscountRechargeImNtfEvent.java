/*
 * Wraps the text of a discount-recharge notice; equality, hash and string form depend on content
 * alone, and getData and getContent return the same string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountRechargeImNtfEvent {

    public final String content;

    public DiscountRechargeImNtfEvent(String content) {
        // The null check lets hashCode call content.hashCode without a guard.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    /** The offer's data as the notice carried it: the same as content. */
    public final String getData() {
        return this.content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountRechargeImNtfEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((DiscountRechargeImNtfEvent) obj).content);
    }

    public final String getContent() {
        return this.content;
    }

    public int hashCode() {
        // Uses the content string's own hash, so it agrees with equals.
        return this.content.hashCode();
    }

    public String toString() {
        return "DiscountRechargeImNtfEvent(content=" + this.content + ")";
    }
}
