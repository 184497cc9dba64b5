/*
 * Shows a running discount countdown as separate hour, minute and second labels in the male user's
 * recharge slot. The view subscribes to the default EventBus only while it is attached to a
 * window. Each DiscountRechargeCountDownEvent is formatted into parts that fill the three labels.
 * The VipGridItem setters leave the view unchanged, apart from the null check in setVipInfoResult.
 */
package com.drarirel.funlove.me.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.drarirel.funlove.me.databinding.LayoutMeGridVipMaleDiscountBinding;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import result.HttpResult;


import org.greenrobot.eventbus.ThreadMode;

import app.event.DiscountRechargeCountDownEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uc.VipGridItem;

import kotlin.collections.ArraysKt;

public final class MeGridVipMaleDiscountLayout extends LinearLayout implements VipGridItem {
    public final LayoutMeGridVipMaleDiscountBinding binding;

    // Default-argument constructor: bit 2 of flags means the attribute set was left out.
    public MeGridVipMaleDiscountLayout(Context context, AttributeSet attributeSet, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    /**
     * Registration is tied to attachment, and the isRegistered guard matters because EventBus
     * throws if the same subscriber registers twice, for example when the view is attached again.
     */
    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering on detach stops the bus from holding on to a view that has left the screen and
     * from delivering ticks to it.
     */
    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which is needed because the handler
     * calls setText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDiscountRechargeCountDownEvent(DiscountRechargeCountDownEvent discountRechargeCountDownEvent) {
        Intrinsics.checkNotNullParameter(discountRechargeCountDownEvent, "event");
        try {
            // The event's time is multiplied by 1000 before formatting; for example 3725 is passed
            // on as 3725000.
            String[] parts = TimeFormatUtil.INSTANCE.formatCountDown(discountRechargeCountDownEvent.getCountDownTime() * 1000);
            // Parts map by index: 0 to hours, 1 to minutes, 2 to seconds. A shorter array blanks
            // the missing labels, so two parts leave the seconds label empty and an empty array
            // clears all three.
            if (ArraysKt.getLastIndex(parts) >= 0) {
                this.binding.hourText.setText(parts[0]);
            } else {
                this.binding.hourText.setText("");
            }
            this.binding.minuteText.setText(1 <= ArraysKt.getLastIndex(parts) ? parts[1] : "");
            this.binding.secondText.setText(2 <= ArraysKt.getLastIndex(parts) ? parts[2] : "");
        } catch (Throwable th) {
            // A failed format leaves the labels as they were.
        }
    }

    @Override // uc.VipGridItem
    public void setDiamond(float diamond) {
    }

    @Override // uc.VipGridItem
    public void setPoints(float points) {
    }

    @Override // uc.VipGridItem
    public void setRechargeType(UserRechargeTypeBean userRechargeTypeBean) {
        VipGridItem.DefaultImpls.setRechargeType(this, userRechargeTypeBean);
    }

    /**
     * Only the non-null check is done; the VIP result does not change this view.
     */
    @Override // uc.VipGridItem
    public void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> httpResult) {
        Intrinsics.checkNotNullParameter(httpResult, "result");
    }

    public MeGridVipMaleDiscountLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * The discount binding is inflated with this layout as its parent, and no listeners or event
     * state are set up here.
     */
    public MeGridVipMaleDiscountLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.binding = LayoutMeGridVipMaleDiscountBinding.inflate(from, this);
    }
}
