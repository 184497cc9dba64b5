/*
 * Shows at most the first two goods of a list, each bound through CallDiamondGoodsItemLayout, plus
 * a more button. Clicks reach the CallActionListener set by setListener. The public constructors
 * inflate the vertical arrangement, while subclasses pass their own views through the protected
 * constructor. Either way, init hides the layout until setGoodsList receives a non-empty list.
 */
package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.call.databinding.LayoutCallDiamondGoodsVerticalBinding;

import java.util.List;

import callaction.CallActionListener;
import ui.ViewUtils;

/**
 * The first two diamond goods of the call page, one above the other, and "more". A goods tapped
 * is bought through the call's action listener; "more" opens the purchase dialog (no goods id).
 */
public class CallDiamondGoodsLayout extends FrameLayout {
    private final CallDiamondGoodsItemLayout goods1;
    private final CallDiamondGoodsItemLayout goods2;
    private final View more;
    /**
     * The listener may be null or set later; the click handlers read it at click time, so without
     * a listener a click does nothing.
     */
    private CallActionListener listener;

    public CallDiamondGoodsLayout(Context context) {
        this(context, null);
    }

    public CallDiamondGoodsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutCallDiamondGoodsVerticalBinding vb = LayoutCallDiamondGoodsVerticalBinding.inflate(LayoutInflater.from(context), this);
        goods1 = vb.layoutGoods1;
        goods2 = vb.layoutGoods2;
        more = vb.layoutMore;
        init();
    }

    /**
     * Lets a subclass supply views from its own binding; nothing is inflated here, so the subclass
     * must add those views to itself.
     */
    protected CallDiamondGoodsLayout(Context context, AttributeSet attrs, CallDiamondGoodsItemLayout goods1,
                                     CallDiamondGoodsItemLayout goods2, View more) {
        super(context, attrs);
        this.goods1 = goods1;
        this.goods2 = goods2;
        this.more = more;
        init();
    }

    private void init() {
        // The layout starts hidden; only setGoodsList with a non-empty list shows it.
        setVisibility(GONE);
        more.setOnClickListener(v -> {
            if (listener != null) listener.onPurchaseGoods("");
        });
    }

    public void setListener(CallActionListener listener) {
        this.listener = listener;
    }

    public void setGoodsList(List<DiamondGoods> list) {
        // Goods after the second are ignored. A one-item list hides goods2, and a null or empty
        // list hides both items and the whole layout.
        bindItem(goods1, list != null && list.size() > 0 ? list.get(0) : null);
        bindItem(goods2, list != null && list.size() > 1 ? list.get(1) : null);
        ViewUtils.setVisible(this, list != null && !list.isEmpty());
    }

    private void bindItem(CallDiamondGoodsItemLayout item, DiamondGoods goods) {
        ViewUtils.setVisible(item, goods != null);
        if (goods == null) {
            return;
        }
        item.bind(goods);
        // Each bind replaces the item's click handler, so a tap always buys the goods bound last.
        item.setOnClickListener(v -> {
            if (listener != null) listener.onPurchaseGoods(goods.getGoodsId());
        });
    }
}
