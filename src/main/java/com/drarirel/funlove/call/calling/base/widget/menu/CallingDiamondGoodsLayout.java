/*
 * A ConstraintLayout that carries an optional call-finish reminder in a public field set from
 * outside, and reads the diamond goods list from that reminder on request; its constructors only
 * forward to the superclass.
 */
package com.drarirel.funlove.call.calling.base.widget.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfCallFinishRemind;
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;

import java.util.List;

/**
 * 展示钻石商品布局
 */
public final class CallingDiamondGoodsLayout extends ConstraintLayout {

    public IMNtfCallFinishRemind finishRemind;

    public CallingDiamondGoodsLayout(final Context context) {
        super(context);
    }

    public CallingDiamondGoodsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CallingDiamondGoodsLayout(final Context context, final AttributeSet attrs,
                                     final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final IMNtfCallFinishRemind getFinishRemind() {
        return finishRemind;
    }

    public final List<DiamondGoods> getRemindDiamondsGoodsList() {
        final IMNtfCallFinishRemind callFinishRemind = finishRemind;
        // Returns null, not an empty list, while no reminder has been assigned, so callers must
        // null-check. The local copy makes the null test and the getter call use the same
        // reference.
        return callFinishRemind != null ? callFinishRemind.getDiamondsGoodsList() : null;
    }
}
