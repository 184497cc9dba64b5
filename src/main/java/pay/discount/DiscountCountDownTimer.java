/*
 * Runs a one-second countdown for a discount offer. Each tick posts the remaining whole seconds
 * and the offer's price data as an event. Once the time left drops below the offer's float
 * threshold, it shows the float window a single time, and when the countdown ends the manager
 * tears the discount down.
 */
package pay.discount;

import android.os.CountDownTimer;

import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;

import app.event.DiscountRechargeCountDownEvent;
import app.event.EventPoster;

public final class DiscountCountDownTimer extends CountDownTimer {
    public final NtfDiscountChargeBean bean;

    public DiscountCountDownTimer(NtfDiscountChargeBean ntfDiscountChargeBean, long millisInFuture) {
        // An interval of 1000 ms makes onTick fire about once a second.
        super(millisInFuture, 1000L);
        this.bean = ntfDiscountChargeBean;
    }

    @Override
    public void onFinish() {
        DiscountRechargeManager.INSTANCE.dismissDiscount();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 59,500 ms left posts 59. The first argument is false here,
        // whereas dismissDiscount posts true with zero seconds.
        EventPoster.INSTANCE.post(new DiscountRechargeCountDownEvent(false, millisUntilFinished / 1000, this.bean.getDiamondNum(), this.bean.getOriginalPrice(), this.bean.getDiscountPrice(),
                this.bean.getGoodsId()));
        // Example: a showFloatTime of 30 shows the window on the first tick below 30,000 ms. The
        // shared floatShown flag stops later ticks from showing it again until dismissDiscount
        // resets it.
        if (millisUntilFinished < this.bean.getShowFloatTime() * 1000L && !DiscountRechargeManager.isFloatShown()) {
            DiscountRechargeManager discountRechargeManager = DiscountRechargeManager.INSTANCE;
            // The flag is set before showing, so even if showFloatWindow finds no suitable
            // activity and returns, later ticks do not try again.
            DiscountRechargeManager.setFloatShown(true);
            discountRechargeManager.showFloatWindow(this.bean);
        }
    }
}
