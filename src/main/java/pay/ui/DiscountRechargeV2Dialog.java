/*
 * Shows the second-style discount recharge offer at full screen width. Its countdown text is
 * driven by DiscountRechargeCountDownEvent from EventBus, not by a timer of its own. show and
 * dismiss keep DiscountRechargeManager's showing flag and the EventBus registration in step.
 * Buying posts a DiscountRechargeBuyEvent for the goods id, leaving the purchase to a subscriber.
 * Showing and buy clicks are reported to EventReportManager.
 */
package pay.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.FontScaleUtils;
import app.event.DiscountRechargeBuyEvent;
import app.event.DiscountRechargeCountDownEvent;
import app.event.EventPoster;
import app.pick.PickType;
import app.util.PriceFormatter;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;
import com.drarirel.funlove.pay.databinding.DialogRechargeDiscountV2Binding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseutil.time.TimeUtils;

import org.greenrobot.eventbus.Subscribe;

import io.DialogConfig;

import display.ScreenUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import pay.discount.DiscountRechargeManager;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountRechargeV2Dialog extends FMVBBaseDialog {
    public final DialogRechargeDiscountV2Binding binding;
    public final NtfDiscountChargeBean chargeData;

    public DiscountRechargeV2Dialog(Context context, NtfDiscountChargeBean mData) {
        // The context is wrapped by FontScaleUtils before reaching the base dialog, so the
        // inflated layout uses the wrapped context's font scaling.
        super(FontScaleUtils.INSTANCE.wrapActivityContext(context), "DiscountRechargeV2Dialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.chargeData = mData;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        DialogRechargeDiscountV2Binding inflated = DialogRechargeDiscountV2Binding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "viewBindingInflate(Dialo\u2026scountV2Binding::inflate)");
        this.binding = inflated;
    }

    /**
     * Closes the dialog first, which also unregisters it and clears the showing flag. It then
     * posts the buy event only if a goods id exists. The click is reported either way.
     */
    public static final void onBuyClick(DiscountRechargeV2Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        String goodsId = dialog.chargeData.getGoodsId();
        if (goodsId != null) {
            EventPoster.INSTANCE.post(new DiscountRechargeBuyEvent(goodsId));
        }
        EventReportManager.INSTANCE.reportEvent(PickType.CodedPickType.DiscountRechargeBuyClick.INSTANCE);
    }

    public static final void onCancelClick(DiscountRechargeV2Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Undoes what show sets up. The isRegistered check lets dismiss run safely on a dialog that
     * was never shown or was already dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DiscountRechargeManager.INSTANCE.setDiscountShowing(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public DialogConfig getDialogConfigure() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // Uses the full screen width, unlike the inset width of DiscountRechargeDialog.
        return new DialogConfig(root, ScreenUtils.getScreenWidth(), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventReportManager.INSTANCE.reportEvent(PickType.CodedPickType.DiscountRechargeShow.INSTANCE);
        NtfDiscountChargeBean body = this.chargeData;
        this.binding.rechargeButton.setText(body.getButton());
        DialogRechargeDiscountV2Binding vb = this.binding;
        // Both diamond labels show the same count, with the unit appended.
        vb.originalDiamondText.setText(body.getDiamondNum() + "钻石");
        vb.discountDiamondText.setText(body.getDiamondNum() + "钻石");
        vb.originalPriceText.setText("¥" + PriceFormatter.INSTANCE.format(
                ((float) body.getOriginalPrice()) / 100.0f));
        vb.discountPriceText.setText("¥" + PriceFormatter.INSTANCE.format(
                ((float) body.getDiscountPrice()) / 100.0f));
        this.binding.closeButton.setOnClickListener(view -> onCancelClick(
                this, view));
        this.binding.rechargeButton.setOnClickListener(view -> onBuyClick(
                this, view));
    }

    /**
     * Delivered on the main thread because it updates views. A finish event updates the text one
     * last time and then dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDiscountRechargeCountDownEvent(DiscountRechargeCountDownEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.binding.countDownText.setText(TimeUtils.Companion.formatCountdown(event.getCountDownTime()));
        if (event.isFinish()) {
            dismiss();
        }
    }

    /**
     * Registers only if not already registered, because EventBus rejects registering the same
     * subscriber twice. Countdown events arrive only between show and dismiss.
     */
    @Override
    public void show() {
        super.show();
        DiscountRechargeManager.INSTANCE.setDiscountShowing(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
