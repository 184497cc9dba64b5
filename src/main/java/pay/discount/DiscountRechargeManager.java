/*
 * Singleton that owns the state of one timed discount offer: the running countdown timer, whether
 * its float window has been shown, and a dialog-showing flag that other code sets. An offer
 * arrives either as JSON through showDiscountRecharge or from the network through requestDiscount
 * and its callback. Both paths end in startCountdown, which first dismisses any earlier offer, so
 * at most one timer runs. DiscountCountDownTimer drives the ticks and calls dismissDiscount when
 * time runs out.
 */
package pay.discount;

import android.app.Activity;
import android.os.CountDownTimer;

import app.activity.ActivityStackManager;
import app.event.DiscountRechargeCountDownEvent;
import app.event.EventPoster;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;
import com.drarirel.funlove.pay.noti.DiscountPayFloatWindow;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.core.activity.BaseActivity;

import pay.request.DiscountChargeRequest;

import pay.ui.DiscountRechargeV2Dialog;

import popup.DialogGuard;

import runtime.NullChecks;

public final class DiscountRechargeManager {
    public static final DiscountRechargeManager INSTANCE = new DiscountRechargeManager();
    /**
     * Set by startCountdown and cleared only by dismissDiscount; callers treat null as no offer
     * running.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Read and written only through its accessors; no other method here changes it.
     */
    public static boolean discountShowing;
    /**
     * Keeps the float window to at most one appearance per countdown; dismissDiscount resets it.
     */
    public static boolean floatShown;

    public static final CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static final boolean isFloatShown() {
        return floatShown;
    }

    public static final void setFloatShown(boolean shown) {
        floatShown = shown;
    }

    /**
     * Does nothing when no timer exists. Otherwise it posts an end event with zero seconds, closes
     * the float window if it is open, cancels the timer, and resets the timer and the float flag
     * so the next offer starts from a clean state.
     */
    public final void dismissDiscount() {
        if (countDownTimer != null) {
            EventPoster.INSTANCE.post(new DiscountRechargeCountDownEvent(true, 0L, 0, 0.0f, 0.0f, null, 62, null));
            DiscountPayFloatWindow discountPayFloatWindow = DiscountPayFloatWindow.INSTANCE;
            if (discountPayFloatWindow.getWindow().isShowing()) {
                discountPayFloatWindow.getWindow().close();
            }
            CountDownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            countDownTimer = null;
            floatShown = false;
        }
    }

    public final boolean isDiscountShowing() {
        return discountShowing;
    }

    public final void requestDiscount() {
        HttpMaster.INSTANCE.request(new DiscountChargeRequest(), new DiscountFetchCallback());
    }

    public final void setDiscountShowing(boolean showing) {
        discountShowing = showing;
    }

    public final void showDiscountRecharge(Activity activity, String content) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(content, "content");
        FMLog log = FMLog.INSTANCE;
        log.debug("DiscountRechargeManager", "showDiscountRechargeData content:" + content);
        // Runs before parsing, so content that fails to parse still ends the old countdown.
        dismissDiscount();
        NtfDiscountChargeBean bean = NtfDiscountChargeBean.Companion.fromJson(content);
        if (bean != null) {
            log.debug("DiscountRechargeManager", "showDiscountRechargeData canShowDialog:" + DialogGuard.canShowDialog(activity));
            // The dialog is shown only when DialogGuard allows it for this activity, but the
            // countdown below starts either way.
            if (DialogGuard.canShowDialog(activity)) {
                new DiscountRechargeV2Dialog(activity, bean).show();
            }
            INSTANCE.startCountdown(bean);
        }
    }

    public final void showFloatWindow(NtfDiscountChargeBean rsp) {
        NullChecks.checkParameter(rsp, "rsp");
        // The float window is attached only to a top activity that is a BaseActivity; otherwise
        // nothing is shown.
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity == null || !(topActivity instanceof BaseActivity)) {
            return;
        }
        DiscountPayFloatWindow discountPayFloatWindow = DiscountPayFloatWindow.INSTANCE;
        // Times are passed in milliseconds: expireTime times 1000, and an end time of now plus the
        // bean's full countdown, so a countdown of 300 gives now plus 300,000 ms.
        discountPayFloatWindow.init(topActivity, rsp.getButton(), rsp.getExpireTime() * 1000L, rsp.getJumpUrl(), rsp.getTitle(), rsp.getSubtitle(), System.currentTimeMillis() + (rsp.getCountdown() * 1000), rsp.getGoodsId());
        discountPayFloatWindow.getWindow().show(topActivity);
    }

    public final void startCountdown(NtfDiscountChargeBean rsp) {
        NullChecks.checkParameter(rsp, "rsp");
        // Ensures only one timer exists; without this an older timer would keep ticking and
        // posting events alongside the new one.
        dismissDiscount();
        // The countdown is in seconds: a value of 300 gives a 300,000 ms timer.
        countDownTimer = new DiscountCountDownTimer(rsp, rsp.getCountdown() * 1000);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.start();
        }
    }
}
