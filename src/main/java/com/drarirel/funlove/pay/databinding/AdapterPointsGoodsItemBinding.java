/*
 * Gives typed access to adapter_points_goods_item: a FrameLayout root with ivSelectTag,
 * layoutContainer, tvPoints, tvPrice and tvTag. inflate creates the layout using the parent for
 * layout params and defers to bind. bind checks the five children in that order and throws a
 * NullPointerException naming the first one absent. Instances exist only through these two
 * methods, since the constructor is private.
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
 * Binds adapter_points_goods_item, one cell of the points withdraw grid: price, points, tag and
 * the selected mark.
 */
public final class AdapterPointsGoodsItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FMImageView ivSelectTag;
    public final LinearLayout layoutContainer;
    public final TextView tvPoints;
    public final TextView tvPrice;
    public final TextView tvTag;

    /**
     * Assigns without checks; bind has already made sure each argument is non-null.
     */
    private AdapterPointsGoodsItemBinding(FrameLayout rootView, FMImageView ivSelectTag, LinearLayout layoutContainer, TextView tvPoints, TextView tvPrice, TextView tvTag) {
        this.rootView = rootView;
        this.ivSelectTag = ivSelectTag;
        this.layoutContainer = layoutContainer;
        this.tvPoints = tvPoints;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdapterPointsGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view is added only by the explicit call below when
        // attachToParent asks for it; a null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.adapter_points_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterPointsGoodsItemBinding bind(View view) {
        // id always names the view being tried; with ivSelectTag and layoutContainer present but
        // tvPoints missing, the message names tvPoints.
        int id = R.id.ivSelectTag;
        FMImageView ivSelectTag = ViewBindings.findChildViewById(view, id);
        if (ivSelectTag != null) {
            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(view, id);
            if (layoutContainer != null) {
                id = R.id.tvPoints;
                TextView tvPoints = ViewBindings.findChildViewById(view, id);
                if (tvPoints != null) {
                    id = R.id.tvPrice;
                    TextView tvPrice = ViewBindings.findChildViewById(view, id);
                    if (tvPrice != null) {
                        id = R.id.tvTag;
                        TextView tvTag = ViewBindings.findChildViewById(view, id);
                        if (tvTag != null) {
                            // Casts the root itself to FrameLayout; another root type throws
                            // ClassCastException.
                            return new AdapterPointsGoodsItemBinding((FrameLayout) view, ivSelectTag, layoutContainer, tvPoints, tvPrice, tvTag);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
