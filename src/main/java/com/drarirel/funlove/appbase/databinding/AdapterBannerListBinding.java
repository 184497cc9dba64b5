/*
 * Binds one banner list item: a FrameLayout root holding a single required FMImageView with id iv.
 * inflate creates the item, attaches it to the parent only when asked, and delegates to bind. bind
 * fails with a NullPointerException naming the id if the image view is missing. It also fails with
 * a ClassCastException if the root is not a FrameLayout.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;

public final class AdapterBannerListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FMImageView iv;

    public AdapterBannerListBinding(FrameLayout frameLayout,
            FMImageView imageView) {
        this.rootView = frameLayout;
        this.iv = imageView;
    }

    public static AdapterBannerListBinding bind(View view) {
        int id = R.id.iv;
        // Only descendants of view are searched, so a view from outside this item's tree is never
        // picked up.
        FMImageView imageView = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            return new AdapterBannerListBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdapterBannerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is always inflated detached so bind receives it directly. For list items
        // attachToParent is normally false, since the list adds the view itself.
        View inflate = layoutInflater.inflate(R.layout.adapter_banner_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
