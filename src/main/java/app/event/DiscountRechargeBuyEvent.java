package app.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted when the discount offer's buy button is pressed; goodsId is the offered goods.
 */
public final class DiscountRechargeBuyEvent {

    public final String goodsId;

    public DiscountRechargeBuyEvent(String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        this.goodsId = goodsId;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }
}
