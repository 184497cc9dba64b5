/*
 * Gives typed access to the ten child views of adapter_diamond_goods_item and its FrameLayout
 * root. inflate creates the layout under the parent's layout params and passes it to bind. bind
 * looks the children up by id one after another and builds the binding only if all ten exist. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.pay.R;

/**
 * Binds adapter_diamond_goods_item, one cell of the diamond goods grid.
 */
public final class AdapterDiamondGoodsItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clDiscount;
    public final FrameLayout flDiscount;
    public final FMImageView ivSelectTag;
    /**
     * layoutItem is held as a plain View, so any view type under that id satisfies bind; the other
     * fields must match their declared classes.
     */
    public final View layoutItem;
    public final TextView tvFee;
    /**
     * tvFeeOld is the one text field of type FMTextView; the other five are plain TextView.
     */
    public final FMTextView tvFeeOld;
    public final TextView tvGive;
    public final TextView tvPrice;
    public final TextView tvTag;
    public final TextView tvUnits;

    /**
     * Private: only bind creates instances, and only after every view has been found.
     */
    private AdapterDiamondGoodsItemBinding(FrameLayout rootView, ConstraintLayout clDiscount, FrameLayout flDiscount, FMImageView ivSelectTag, View layoutItem, TextView tvFee, FMTextView tvFeeOld, TextView tvGive, TextView tvPrice, TextView tvTag, TextView tvUnits) {
        this.rootView = rootView;
        this.clDiscount = clDiscount;
        this.flDiscount = flDiscount;
        this.ivSelectTag = ivSelectTag;
        this.layoutItem = layoutItem;
        this.tvFee = tvFee;
        this.tvFeeOld = tvFeeOld;
        this.tvGive = tvGive;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvUnits = tvUnits;
    }

    /**
     * With attachToParent true a null parent fails on addView; with false, parent may be null.
     */
    public static AdapterDiamondGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_diamond_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterDiamondGoodsItemBinding bind(View view) {
        // Lookup order is clDiscount, flDiscount, ivSelectTag, layoutItem, then the six texts; id
        // always holds the id being tried, so with clDiscount present and flDiscount missing the
        // exception names flDiscount.
        int id = R.id.clDiscount;
        ConstraintLayout clDiscount = ViewBindings.findChildViewById(view, id);
        if (clDiscount != null) {
            id = R.id.flDiscount;
            FrameLayout flDiscount = ViewBindings.findChildViewById(view, id);
            if (flDiscount != null) {
                id = R.id.ivSelectTag;
                FMImageView ivSelectTag = ViewBindings.findChildViewById(view, id);
                if (ivSelectTag != null) {
                    id = R.id.layoutItem;
                    View layoutItem = ViewBindings.findChildViewById(view, id);
                    if (layoutItem != null) {
                        id = R.id.tvFee;
                        TextView tvFee = ViewBindings.findChildViewById(view, id);
                        if (tvFee != null) {
                            id = R.id.tvFeeOld;
                            FMTextView tvFeeOld = ViewBindings.findChildViewById(view, id);
                            if (tvFeeOld != null) {
                                id = R.id.tvGive;
                                TextView tvGive = ViewBindings.findChildViewById(view, id);
                                if (tvGive != null) {
                                    id = R.id.tvPrice;
                                    TextView tvPrice = ViewBindings.findChildViewById(view, id);
                                    if (tvPrice != null) {
                                        id = R.id.tvTag;
                                        TextView tvTag = ViewBindings.findChildViewById(view, id);
                                        if (tvTag != null) {
                                            id = R.id.tvUnits;
                                            TextView tvUnits = ViewBindings.findChildViewById(view, id);
                                            if (tvUnits != null) {
                                                // The root is cast to FrameLayout; a layout whose
                                                // root is another type fails here even when every
                                                // child was found.
                                                return new AdapterDiamondGoodsItemBinding((FrameLayout) view, clDiscount, flDiscount, ivSelectTag, layoutItem, tvFee, tvFeeOld, tvGive, tvPrice, tvTag, tvUnits);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of the
        // id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
