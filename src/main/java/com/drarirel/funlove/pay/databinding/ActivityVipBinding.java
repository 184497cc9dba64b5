/*
 * Gives typed access to activity_vip: inflate builds the layout and passes it to bind, which
 * requires a FrameLayout root holding layoutContent and layoutToast and throws if either is
 * missing.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout;

/** Binds activity_vip: the fragment's container and the order-query toast over it. */
public final class ActivityVipBinding implements ViewBinding {
    public final FrameLayout layoutContent;
    public final DiamondPurchaseToastLayout layoutToast;
    /**
     * Private, unlike the two children; callers reach it through getRoot.
     */
    private final FrameLayout rootView;

    public ActivityVipBinding(FrameLayout rootView, FrameLayout layoutContent, DiamondPurchaseToastLayout layoutToast) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutToast = layoutToast;
    }

    public static ActivityVipBinding bind(View view) {
        // Lookups run in order and id tracks the one being tried, so a missing layoutContent is
        // reported before layoutToast is checked.
        int id = R.id.layoutContent;
        FrameLayout layoutContent = ViewBindings.findChildViewById(view, id);
        if (layoutContent != null) {
            id = R.id.layoutToast;
            DiamondPurchaseToastLayout layoutToast = ViewBindings.findChildViewById(view, id);
            if (layoutToast != null) {
                return new ActivityVipBinding((FrameLayout) view, layoutContent, layoutToast);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityVipBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is added only by the explicit addView
        // call, so parent must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_vip, parent, false);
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
