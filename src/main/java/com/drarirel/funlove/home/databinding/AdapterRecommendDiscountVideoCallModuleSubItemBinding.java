/*
 * Binds one entry of the discount video call list: an icon, an online tag, a diamond icon image
 * and free and price texts under a ConstraintLayout root. inflate creates the entry detached and
 * attaches it only on request; bind resolves the five children in a fixed order and fails on the
 * first one that is missing.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterRecommendDiscountVideoCallModuleSubItemBinding implements ViewBinding {
    public final RoundedImageView ivIcon;
    public final FMImageView ivOnlineTag;
    public final ConstraintLayout rootView;
    /**
     * Typed as FMImageView despite its tv prefix, matching the cast applied in bind.
     */
    public final FMImageView tvDiamondIcon;
    public final FMTextView tvFree;
    public final FMTextView tvPrice;

    public AdapterRecommendDiscountVideoCallModuleSubItemBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, FMImageView fMImageView, FMImageView fMImageView2, FMTextView fMTextView, FMTextView fMTextView2) {
        this.rootView = constraintLayout;
        this.ivIcon = roundedImageView;
        this.ivOnlineTag = fMImageView;
        this.tvDiamondIcon = fMImageView2;
        this.tvFree = fMTextView;
        this.tvPrice = fMTextView2;
    }

    /**
     * Each lookup first stores its ID in i, so the exception names the first missing child. For
     * example, when ivIcon, ivOnlineTag and tvDiamondIcon are found but tvFree is not, i equals
     * R.id.tvFree and tvPrice is never looked up.
     */
    public static AdapterRecommendDiscountVideoCallModuleSubItemBinding bind(View view) {
        int i = R.id.ivIcon;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
        if (roundedImageView != null) {
            i = R.id.ivOnlineTag;
            FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, i);
            if (fMImageView != null) {
                i = R.id.tvDiamondIcon;
                FMImageView fMImageView2 = (FMImageView) ViewBindings.findChildViewById(view, i);
                if (fMImageView2 != null) {
                    i = R.id.tvFree;
                    FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, i);
                    if (fMTextView != null) {
                        i = R.id.tvPrice;
                        FMTextView fMTextView2 = (FMTextView) ViewBindings.findChildViewById(view, i);
                        if (fMTextView2 != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // throws ClassCastException rather than the missing-view error.
                            return new AdapterRecommendDiscountVideoCallModuleSubItemBinding((ConstraintLayout) view, roundedImageView, fMImageView, fMImageView2, fMTextView, fMTextView2);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName converts the failing ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AdapterRecommendDiscountVideoCallModuleSubItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the entry's own root; viewGroup must
        // be non-null only when attachToParent is true, since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.adapter_recommend_discount_video_call_module_sub_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
