/*
 * Gives typed access to the FrameLayout root of adapter_points_diamond_goods_item and its four
 * children. inflate builds the layout with the parent's layout params, adds it only when asked,
 * and passes it to bind. bind finds ivSelectTag, layoutContainer, tvDiamonds and tvGive in that
 * order and returns a binding only if all are present.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.pay.R;

/**
 * Binds adapter_points_diamond_goods_item, one cell of the points-for-diamonds grid: diamonds,
 * bonus and the selected mark.
 */
public final class AdapterPointsDiamondGoodsItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FMImageView ivSelectTag;
    public final LinearLayout layoutContainer;
    public final TextView tvDiamonds;
    public final TextView tvGive;

    /**
     * Private; bind is the only caller, after checking each view.
     */
    private AdapterPointsDiamondGoodsItemBinding(FrameLayout rootView, FMImageView ivSelectTag, LinearLayout layoutContainer, TextView tvDiamonds, TextView tvGive) {
        this.rootView = rootView;
        this.ivSelectTag = ivSelectTag;
        this.layoutContainer = layoutContainer;
        this.tvDiamonds = tvDiamonds;
        this.tvGive = tvGive;
    }

    /**
     * Returns the FrameLayout passed to bind, the same instance on every call.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdapterPointsDiamondGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // below.
        View root = inflater.inflate(R.layout.adapter_points_diamond_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterPointsDiamondGoodsItemBinding bind(View view) {
        // Each step reassigns id before the lookup, so a failure such as a missing tvDiamonds
        // reports tvDiamonds and never checks tvGive.
        int id = R.id.ivSelectTag;
        FMImageView ivSelectTag = ViewBindings.findChildViewById(view, id);
        if (ivSelectTag != null) {
            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(view, id);
            if (layoutContainer != null) {
                id = R.id.tvDiamonds;
                TextView tvDiamonds = ViewBindings.findChildViewById(view, id);
                if (tvDiamonds != null) {
                    id = R.id.tvGive;
                    TextView tvGive = ViewBindings.findChildViewById(view, id);
                    if (tvGive != null) {
                        return new AdapterPointsDiamondGoodsItemBinding((FrameLayout) view, ivSelectTag, layoutContainer, tvDiamonds, tvGive);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
