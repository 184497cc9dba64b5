/*
 * Binds a banner item layout whose RelativeLayout root holds a single rounded photo view. inflate
 * creates it detached, attaches it only when asked, and then binds the photo by ID.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterRecommendBannerItemBinding implements ViewBinding {
    public final RoundedImageView ivPhoto;
    public final RelativeLayout rootView;

    public AdapterRecommendBannerItemBinding(RelativeLayout relativeLayout, RoundedImageView roundedImageView) {
        this.rootView = relativeLayout;
        this.ivPhoto = roundedImageView;
    }

    /**
     * With only one required child no ID variable is needed; a missing ivPhoto produces an
     * exception that names ivPhoto.
     */
    public static AdapterRecommendBannerItemBinding bind(View view) {
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivPhoto);
        if (roundedImageView != null) {
            // The root is cast to RelativeLayout, so another root type fails with
            // ClassCastException.
            return new AdapterRecommendBannerItemBinding((RelativeLayout) view, roundedImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivPhoto)));
    }

    public static AdapterRecommendBannerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's own root for bind; viewGroup
        // must be non-null only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.adapter_recommend_banner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
