/*
 * Keeps all of CallDiamondGoodsLayout's behaviour in a horizontal arrangement. The horizontal
 * binding's two goods items and its more view are handed to the protected base constructor, which
 * wires them and hides the layout. The binding's root is then added as this frame's only child.
 */
package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.call.databinding.LayoutCallDiamondGoodsHorizontalBinding;

/** The call page's diamond goods side by side (voice calls). */
public final class CallDiamondGoodsHorizontalLayout extends CallDiamondGoodsLayout {
    public CallDiamondGoodsHorizontalLayout(Context context) {
        this(context, null);
    }

    public CallDiamondGoodsHorizontalLayout(Context context, AttributeSet attrs) {
        // The binding is inflated into a temporary FrameLayout because this view cannot be
        // referenced before the super constructor has run.
        this(context, attrs, LayoutCallDiamondGoodsHorizontalBinding.inflate(LayoutInflater.from(context), new FrameLayout(context)));
    }

    private CallDiamondGoodsHorizontalLayout(Context context, AttributeSet attrs, LayoutCallDiamondGoodsHorizontalBinding vb) {
        super(context, attrs, vb.layoutGoods1, vb.layoutGoods2, vb.layoutMore);
        android.view.View root = vb.getRoot();
        addView(root);
    }
}
