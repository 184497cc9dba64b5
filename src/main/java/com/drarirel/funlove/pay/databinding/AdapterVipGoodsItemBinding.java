/*
 * Gives typed access to adapter_vip_goods_item: a FrameLayout root with a LinearLayout container
 * and five FMTextView children. inflate builds the layout with the parent's layout params, adds it
 * when asked and calls bind. bind looks the six children up by id, stopping at the first that is
 * missing. The constructor is public and unchecked, so only instances from bind are sure to hold
 * non-null views.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMTextView;

/** Binds adapter_vip_goods_item: one VIP package card. */
public final class AdapterVipGoodsItemBinding implements ViewBinding {
    public final LinearLayout container;
    /**
     * Private, while the children are public; getRoot is the way to reach it.
     */
    private final FrameLayout rootView;
    public final FMTextView tvBottomTips;
    public final FMTextView tvDailyAverage;
    public final FMTextView tvName;
    public final FMTextView tvTag;
    public final FMTextView tvUnit;

    public AdapterVipGoodsItemBinding(FrameLayout rootView, LinearLayout container, FMTextView tvBottomTips, FMTextView tvDailyAverage, FMTextView tvName, FMTextView tvTag, FMTextView tvUnit) {
        this.rootView = rootView;
        this.container = container;
        this.tvBottomTips = tvBottomTips;
        this.tvDailyAverage = tvDailyAverage;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvUnit = tvUnit;
    }

    public static AdapterVipGoodsItemBinding bind(View view) {
        // Lookups run in the order container, tvBottomTips, tvDailyAverage, tvName, tvTag, tvUnit;
        // id is updated before each, so a missing tvName is reported even if tvTag and tvUnit are
        // also missing.
        int id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.tvBottomTips;
            FMTextView tvBottomTips = ViewBindings.findChildViewById(view, id);
            if (tvBottomTips != null) {
                id = R.id.tvDailyAverage;
                FMTextView tvDailyAverage = ViewBindings.findChildViewById(view, id);
                if (tvDailyAverage != null) {
                    id = R.id.tvName;
                    FMTextView tvName = ViewBindings.findChildViewById(view, id);
                    if (tvName != null) {
                        id = R.id.tvTag;
                        FMTextView tvTag = ViewBindings.findChildViewById(view, id);
                        if (tvTag != null) {
                            id = R.id.tvUnit;
                            FMTextView tvUnit = ViewBindings.findChildViewById(view, id);
                            if (tvUnit != null) {
                                // The root is cast to FrameLayout only after all six lookups
                                // succeed.
                                return new AdapterVipGoodsItemBinding((FrameLayout) view, container, tvBottomTips, tvDailyAverage, tvName, tvTag, tvUnit);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdapterVipGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.adapter_vip_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
