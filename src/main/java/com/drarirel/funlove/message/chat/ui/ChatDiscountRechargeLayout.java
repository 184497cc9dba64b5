/*
 * Shows a discount-recharge countdown banner and reports taps on it. setDiscountRechargeData keeps
 * the latest event, hides the banner once that event is finished and writes the formatted
 * remaining time. A click hands the same stored event to onClickCall.
 */
package com.drarirel.funlove.message.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.databinding.LayoutRechargeCountdownBinding;
import com.dorrolia.baseutil.time.TimeUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import ui.ViewUtils;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import app.event.DiscountRechargeCountDownEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatDiscountRechargeLayout extends ConstraintLayout {
    public DiscountRechargeCountDownEvent discountData;
    public final LayoutRechargeCountdownBinding binding;
    public Function1<? super DiscountRechargeCountDownEvent, Unit> onClickCall;

    public ChatDiscountRechargeLayout(Context context) {
        // Goes through the defaults constructor with mask 2, which swaps the attribute set for
        // null; the trailing null is only the marker.
        this(context, null, 2, null);
    }

    public static final void onLayoutClick(final ChatDiscountRechargeLayout layout, View view) {
        Function1<? super DiscountRechargeCountDownEvent, Unit> callback = layout.onClickCall;
        if (callback != null) {
            // Passes the event stored last, which is null until setDiscountRechargeData has run.
            callback.invoke(layout.discountData);
        }
    }

    public ChatDiscountRechargeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = LayoutRechargeCountdownBinding.inflate(inflater, this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatDiscountRechargeLayout.onLayoutClick(ChatDiscountRechargeLayout.this, view);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public final Function1<DiscountRechargeCountDownEvent, Unit> getOnClickCall() {
        return (Function1<DiscountRechargeCountDownEvent, Unit>) this.onClickCall;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public final void setDiscountRechargeData(final DiscountRechargeCountDownEvent data) {
        // Stored before the try, so a click still gets this event even if updating the views
        // throws.
        this.discountData = data;
        try {
            // The banner is visible while the countdown runs and hidden once isFinish reports
            // true.
            ViewUtils.setVisible(this, !data.isFinish());
            this.binding.txtTime.setText(TimeUtils.INSTANCE.formatDuration(data.getCountDownTime()));
        } catch (Throwable th) {
            // dropped, see above
        }
    }

    public final void setOnClickCall(final Function1<? super DiscountRechargeCountDownEvent, Unit> function1) {
        this.onClickCall = function1;
    }

    public ChatDiscountRechargeLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks the attribute set as defaulted. With mask 2, (2 & 2) != 0, so null
        // is passed; with mask 0, the given set is kept.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
