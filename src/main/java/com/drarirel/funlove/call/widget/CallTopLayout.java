package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.call.databinding.LayoutCallTopBinding;

import callaction.CallActionListener;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.drarirel.funlove.pay.api.UserCashData;
import kvo.KvoBinder;
import kvo.KvoEvent;
import callui.CallUiListener;
import ui.ViewUtils;

/**
 * The calling screen's top bar: the diamond balance with its recharge button (the purchase
 * dialog), minimise and hang up.
 */
public final class CallTopLayout extends FrameLayout {
    public final LayoutCallTopBinding vb;
    private final KvoBinder kvo = new KvoBinder(this);
    private CallUiListener uiListener;

    public CallTopLayout(Context context) {
        this(context, null);
    }

    public CallTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = LayoutCallTopBinding.inflate(LayoutInflater.from(context), this);
        // The next-call button belongs to call pairing, which no calling screen hosts.
        ViewUtils.gone(vb.ivBtnNext);
        vb.ivBtnDisconnect.setOnClickListener(v -> {
            if (uiListener != null) uiListener.endCall(false);
        });
        vb.ivPutAway.setOnClickListener(v -> {
            if (uiListener != null) uiListener.onButtonZoomOutClick();
        });
        vb.layoutRecharge.setOnClickListener(v -> {
            if (uiListener instanceof CallActionListener) ((CallActionListener) uiListener).onPurchaseGoods("");
        });
    }

    public void setListener(CallUiListener listener) {
        this.uiListener = listener;
    }

    public void setDiamond(long diamond) {
        vb.tvDiamond.setText(String.valueOf(diamond));
    }

    /** The balance follows the pay part's cash data as it changes (a recharge, a gift sent). */
    public void bindCash(UserCashData cash) {
        kvo.bind(cash);
    }

    @KvoMethodAnnotation(name = UserCashData.KVO_DIAMOND, sourceClass = UserCashData.class)
    private void onDiamondChanged(KvoEvent event) {
        Float diamonds = (Float) event.getNewValue();
        setDiamond(diamonds == null ? 0L : diamonds.longValue());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        kvo.unbindAll();
    }
}
