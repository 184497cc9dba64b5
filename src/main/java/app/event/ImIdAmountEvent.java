/*
 * Pairs a non-null IM id with a float amount, both fixed at construction and read through getters.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class ImIdAmountEvent {

    public final String imId;
    public final float amount;

    public ImIdAmountEvent(String imId, float amount) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        this.imId = imId;
        this.amount = amount;
    }

    public final String getImId() {
        return this.imId;
    }

    public final float getAmount() {
        return this.amount;
    }
}
