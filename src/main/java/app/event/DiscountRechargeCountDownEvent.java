/*
 * Carries the state of a discounted recharge offer's countdown: whether it has finished, the time
 * left, the diamond amount, both prices and the goods id. equals, hashCode and toString cover all
 * six fields, and a second constructor fills defaults from a bit mask.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountRechargeCountDownEvent {

    public final boolean finish;
    public final long countDownTime;

    public final int diamondNum;

    /**
     * The prices and goodsId are not final, so changing them after the event is stored in a
     * hash-based collection changes its equals and hashCode.
     */
    public float originalPrice;

    public float discountPrice;

    public String goodsId;

    public DiscountRechargeCountDownEvent(boolean finish, long countDownTime, int diamondNum, float originalPrice, float discountPrice, String goodsId) {
        this.finish = finish;
        this.countDownTime = countDownTime;
        this.diamondNum = diamondNum;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
        this.goodsId = goodsId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountRechargeCountDownEvent)) {
            return false;
        }
        DiscountRechargeCountDownEvent discountRechargeCountDownEvent = (DiscountRechargeCountDownEvent) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        return this.finish == discountRechargeCountDownEvent.finish && this.countDownTime == discountRechargeCountDownEvent.countDownTime && this.diamondNum == discountRechargeCountDownEvent.diamondNum && Float.compare(this.originalPrice, discountRechargeCountDownEvent.originalPrice) == 0 && Float.compare(this.discountPrice, discountRechargeCountDownEvent.discountPrice) == 0 && Intrinsics.areEqual(this.goodsId, discountRechargeCountDownEvent.goodsId);
    }

    public final long getCountDownTime() {
        return this.countDownTime;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public int hashCode() {
        int finishBit = this.finish ? 1 : 0;
        int hashCode = ((((finishBit * 31 + Long.hashCode(this.countDownTime)) * 31 + this.diamondNum) * 31 + Float.floatToIntBits(this.originalPrice)) * 31
                + Float.floatToIntBits(this.discountPrice)) * 31;
        String goodsId = this.goodsId;
        // A null goodsId adds 0 to the hash.
        return hashCode + (goodsId == null ? 0 : goodsId.hashCode());
    }

    public final boolean isFinish() {
        return this.finish;
    }

    /** The offer this countdown runs for, as the recharge page takes it: the event itself. */
    public final DiscountRechargeCountDownEvent getDiscountInfo() {
        return this;
    }

    public String toString() {
        return "DiscountRechargeCountDownEvent(isFinish=" + this.finish + ", countDownTime=" + this.countDownTime + ", diamondNum=" + this.diamondNum + ", originalPrice=" + this.originalPrice + ", discountPrice=" + this.discountPrice + ", goodsId=" + this.goodsId + ")";
    }

    public DiscountRechargeCountDownEvent(boolean finish, long countDownTime, int diamondNum, float originalPrice, float discountPrice, String goodsId, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit resets one argument: 2 sets countDownTime to 0, 4 diamondNum to 0, 8
        // originalPrice and 16 discountPrice to 0.0f, 32 goodsId to an empty string; finish has no
        // default. Example: mask 6 zeroes countDownTime and diamondNum and keeps the rest.
        this(finish, (defaultsMask & 2) != 0 ? 0L : countDownTime, (defaultsMask & 4) != 0 ? 0 : diamondNum, (defaultsMask & 8) != 0 ? 0.0f : originalPrice, (defaultsMask & 16) != 0 ? 0.0f : discountPrice, (defaultsMask & 32) != 0 ? "" : goodsId);
    }
}
