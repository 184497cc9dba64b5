/*
 * RecyclerView whose height can be capped by the rlv_maxHeight attribute: measuring swaps the
 * parent's height spec for an AT_MOST spec of that size.
 */
package com.drarirel.funlove.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MaxHeightRecyclerView extends RecyclerView {
    public int heightSpec;
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);
        // The default is 0, meaning uncapped; match_parent or wrap_content give negative values
        // and so also leave it uncapped.
        this.maxHeight = obtainStyledAttributes.getLayoutDimension(R.styleable.MaxHeightRecyclerView_rlv_maxHeight, this.maxHeight);
        obtainStyledAttributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.heightSpec = heightMeasureSpec;
        int max = this.maxHeight;
        // Cap the measured height when a maximum is configured
        if (max > 0) {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST; with max 600 px the list measures at most
            // 600 even if the parent offered EXACTLY 1000 or no limit.
            this.heightSpec = View.MeasureSpec.makeMeasureSpec(max, Integer.MIN_VALUE);
        }
        super.onMeasure(widthMeasureSpec, this.heightSpec);
    }
}
