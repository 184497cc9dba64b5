/*
 * Shows a discount recharge offer: a product card filled from NtfDiscountChargeBean, plus a
 * once-per-second countdown. The countdown decrements the bean's own countdown field and closes
 * the dialog when it runs out. Confirming pays in place if the top activity is a ThirdPayHost;
 * otherwise it opens the bean's jump URL. dismiss cancels the timer first, so ticks stop once the
 * dialog is closed by any path.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.ActivityStackManager;
import app.event.ThirdPayResultEvent;
import app.util.PriceFormatter;

import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;
import com.drarirel.funlove.pay.databinding.AdapterDiamondGoodsItemBinding;
import com.drarirel.funlove.pay.databinding.DialogRechargeDiscountBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.time.TimeUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import router.Router;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import dialogconfig.DialogConfig;

import payment.ThirdPayHost;

import kotlin.Result;

import display.DensityUtils;
import display.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountRechargeDialog extends FMVBBaseDialog {
    public final DialogRechargeDiscountBinding binding;
    public final NtfDiscountChargeBean chargeData;
    /**
     * Created in onCreate and nulled in dismiss. While non-null, it keeps ticking every second.
     */
    public CountDownTimer countDownTimer;

    /**
     * Inflates the view binding eagerly, so binding is usable from onCreate and
     * getDialogConfigure.
     */
    public DiscountRechargeDialog(Context context, NtfDiscountChargeBean mData) {
        super(context, "DiscountRechargeDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.chargeData = mData;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        DialogRechargeDiscountBinding inflated = DialogRechargeDiscountBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "viewBindingInflate(Dialo\u2026DiscountBinding::inflate)");
        this.binding = inflated;
    }

    public static final DialogRechargeDiscountBinding bindingOf(
            DiscountRechargeDialog dialog
    ) {
        return dialog.binding;
    }

    public static final void onCancelClick(DiscountRechargeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Resolves the current top activity. When there is none, the click does nothing and the dialog
     * stays open.
     */
    public static final void onConfirmClick(
            DiscountRechargeDialog dialog,
            View view
    ) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity != null) {
            if (topActivity instanceof ThirdPayHost) {
                String goodsId = dialog.chargeData.getGoodsId();
                // A null goods id skips the payment call, but the result event is still posted and
                // the dialog still closes.
                if (goodsId != null) {
                    ((ThirdPayHost) topActivity).payGoods(goodsId);
                }
                // Posted right after payGoods is called, not after the payment completes.
                EventBus.getDefault().post(new ThirdPayResultEvent("ThirdPayResultDialog"));
                dialog.dismiss();
            } else {
                // Falls back to routing the bean's jump URL when the top activity cannot pay in
                // place.
                Router.open(Router.INSTANCE, dialog.chargeData.getJumpUrl(), null, 0, 6, null);
                dialog.dismiss();
            }
        }
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity. It returns null if it
     * reaches a context that is not a wrapper first.
     */
    public final Activity getActivity() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "context.baseContext");
            context = baseContext;
        }
        return null;
    }

    /**
     * Stopping the timer first prevents further ticks from touching the views or the bean. The
     * isShowing guard makes repeated calls harmless.
     */
    @Override
    public void dismiss() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        if (isShowing()) {
            // Any Throwable from the framework dismiss is caught and discarded, so dismiss never
            // propagates an exception to the caller.
            try {
                Result.Companion companion = Result.Companion;
                super.dismiss();
                Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                Result.constructor_impl(ResultKt.createFailure(throwable));
            }
        }
    }

    public final NtfDiscountChargeBean getChargeData() {
        return this.chargeData;
    }

    @Override
    public DialogConfig getDialogConfigure() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // Width is the screen width minus 80dp converted to pixels. For example, a 1080px screen
        // at density 3 gives 1080 - 240 = 840px.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NtfDiscountChargeBean body = this.chargeData;
        this.binding.title.setText(body.getTitle());
        this.binding.countTimeTag.setText(body.getSubtitle());
        this.binding.confirmButton.setText(body.getButton());
        AdapterDiamondGoodsItemBinding itemBinding = this.binding.productItem;
        FMTextView tagView = itemBinding.tagText;
        Intrinsics.checkNotNullExpressionValue(tagView, "tvTag");
        ViewUtils.show(tagView);
        itemBinding.tagText.setText(body.getActivityTitle());
        itemBinding.diamondText.setText(String.valueOf(
                body.getDiamondNum()));
        itemBinding.descText.setText(body.getDesc());
        // Prices in the bean are in hundredths. For example, a discountPrice of 600 becomes 6.0f
        // before PriceFormatter formats it after the "¥" sign.
        itemBinding.discountPriceText.setText("¥" + PriceFormatter.INSTANCE.format(
                ((float) body.getDiscountPrice()) / 100.0f));
        itemBinding.oldPriceText.setText("¥" + PriceFormatter.INSTANCE.format(
                ((float) body.getOriginalPrice()) / 100.0f));
        itemBinding.selectedView.setSelected(true);
        FMTextView oldPriceView = itemBinding.oldPriceText;
        Intrinsics.checkNotNullExpressionValue(oldPriceView, "tvFeeOld");
        NumberFormatUtil.applyStrikeThrough(oldPriceView);
        ConstraintLayout constraintLayout = itemBinding.discountLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clDiscount");
        ViewUtils.makeVisible(constraintLayout);
        // A duration of Long.MAX_VALUE makes the timer effectively endless, so onFinish is a
        // no-op. The dialog ends itself from onTick, once the bean's countdown is used up.
        this.countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!DiscountRechargeDialog.this.isShowing()) {
                    return;
                }
                // Each tick reduces the bean's countdown by one and shows the new value. For
                // example, starting at 3 shows 2, then 1, then 0, and the next tick dismisses. The
                // bean is mutated, so anyone else holding it sees the reduced value.
                if (DiscountRechargeDialog.this.getChargeData().getCountdown() > 0) {
                    NtfDiscountChargeBean chargeData = DiscountRechargeDialog.this.getChargeData();
                    chargeData.setCountdown(chargeData.getCountdown() + -1);
                    DiscountRechargeDialog.bindingOf(DiscountRechargeDialog.this).countTimeText.setText(TimeUtils.Companion.formatCountdown(
                            DiscountRechargeDialog.this.getChargeData().getCountdown()));
                    return;
                }
                // Both the branch with a live, showing host activity and the fallthrough end in
                // dismiss, so an exhausted countdown always closes the dialog.
                Activity activity = DiscountRechargeDialog.this.getActivity();
                if ((activity == null || activity.isFinishing()) ? false : true) {
                    Activity activity2 = DiscountRechargeDialog.this.getActivity();
                    if (activity2 != null && !activity2.isDestroyed() && DiscountRechargeDialog.this.isShowing()) {
                        DiscountRechargeDialog.this.dismiss();
                        return;
                    }
                }
                DiscountRechargeDialog.this.dismiss();
            }
        }.start();
        // Listeners are attached after the views are filled, so a click always sees populated
        // data.
        this.binding.closeButton.setOnClickListener(view -> onCancelClick(
                this, view));
        this.binding.confirmButton.setOnClickListener(view -> onConfirmClick(
                this, view));
    }
}
