/*
 * Inflates one goods item into this view. bind shows the goods' unit count and its price in yuan,
 * derived from the fee in fen.
 */
package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.call.databinding.LayoutCallDiamondGoodsItemBinding;

/** One diamond goods offered in a call: how many diamonds and the price (fee in fen). */
public final class CallDiamondGoodsItemLayout extends ConstraintLayout {
    public final LayoutCallDiamondGoodsItemBinding vb;

    public CallDiamondGoodsItemLayout(Context context) {
        this(context, null);
    }

    public CallDiamondGoodsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = LayoutCallDiamondGoodsItemBinding.inflate(LayoutInflater.from(context), this);
    }

    public void bind(DiamondGoods goods) {
        vb.tvNum.setText(String.valueOf(goods.getUnits()));
        int fee = goods.getFee();
        // Whole yuan print without decimals and other fees use double division. For example, fee
        // 600 shows ¥6, 650 shows ¥6.5 and 1999 shows ¥19.99.
        vb.tvPrice.setText("¥" + (fee % 100 == 0 ? String.valueOf(fee / 100) : String.valueOf(fee / 100.0)));
    }
}
