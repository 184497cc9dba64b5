/*
 * Inflates the discount video call module item directly into a required parent and binds that
 * parent as the root. The bound children are a list, a top view kept as a plain View, and a "more"
 * text button. Lookups run in a fixed order and stop at the first missing child.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterRecommendDiscountVideoCallModuleItemBinding implements ViewBinding {
    public final FMRecyclerView rv;
    public final View rootView;
    public final View topLayout;
    public final FMTextView tvButtonMore;

    public AdapterRecommendDiscountVideoCallModuleItemBinding(View view, FMRecyclerView fMRecyclerView, View view2, FMTextView fMTextView) {
        this.rootView = view;
        this.rv = fMRecyclerView;
        this.topLayout = view2;
        this.tvButtonMore = fMTextView;
    }

    /**
     * i is reassigned before each lookup, so the exception reports the first absent ID. If rv and
     * topLayout exist but tvButtonMore does not, the message names tvButtonMore.
     */
    public static AdapterRecommendDiscountVideoCallModuleItemBinding bind(View view) {
        int i = R.id.rv;
        FMRecyclerView fMRecyclerView = (FMRecyclerView) ViewBindings.findChildViewById(view, i);
        if (fMRecyclerView != null) {
            i = R.id.topLayout;
            // topLayout is not cast, so any view type with this ID is accepted.
            View topLayoutView = ViewBindings.findChildViewById(view, i);
            if (topLayoutView != null) {
                i = R.id.tvButtonMore;
                FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, i);
                if (fMTextView != null) {
                    return new AdapterRecommendDiscountVideoCallModuleItemBinding(view, fMRecyclerView, topLayoutView, fMTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AdapterRecommendDiscountVideoCallModuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent cannot be null because the layout's views go straight into it and the parent
        // becomes rootView.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.adapter_recommend_discount_video_call_module_item, viewGroup);
        // Binds the parent rather than the inflate result, so the lookups search every child of
        // the parent.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
