/*
 * Binds the activity_diamond_purchase layout to typed fields. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind finds the four required children by
 * id and wraps them together with the root. Any missing child aborts bind with a
 * NullPointerException naming that child's resource.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseLayout;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout;

public final class ActivityDiamondPurchaseBinding implements ViewBinding {
    /**
     * Bound from R.id.mLayoutButton, not from an id matching the field name.
     */
    public final DiamondPurchaseBottomLayout buttonLayout;
    public final DiamondPurchaseLayout layoutPurchase;
    public final DiamondPurchaseToastLayout layoutToast;
    public final FrameLayout rootView;
    /**
     * Bound from R.id.nsv.
     */
    public final NestedScrollView scrollView;

    public ActivityDiamondPurchaseBinding(FrameLayout frameLayout, DiamondPurchaseLayout diamondPurchaseLayout, DiamondPurchaseToastLayout diamondPurchaseToastLayout, DiamondPurchaseBottomLayout diamondPurchaseBottomLayout, NestedScrollView nestedScrollView) {
        this.rootView = frameLayout;
        this.layoutPurchase = diamondPurchaseLayout;
        this.layoutToast = diamondPurchaseToastLayout;
        this.buttonLayout = diamondPurchaseBottomLayout;
        this.scrollView = nestedScrollView;
    }

    public static ActivityDiamondPurchaseBinding bind(View view) {
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // after the nested checks reports the first missing view. Lookups stop at that first miss.
        int id = R.id.layoutPurchase;
        DiamondPurchaseLayout diamondPurchaseLayout = (DiamondPurchaseLayout) ViewBindings.findChildViewById(view, id);
        if (diamondPurchaseLayout != null) {
            id = R.id.layoutToast;
            DiamondPurchaseToastLayout diamondPurchaseToastLayout = (DiamondPurchaseToastLayout) ViewBindings.findChildViewById(view, id);
            if (diamondPurchaseToastLayout != null) {
                id = R.id.mLayoutButton;
                DiamondPurchaseBottomLayout diamondPurchaseBottomLayout = (DiamondPurchaseBottomLayout) ViewBindings.findChildViewById(view, id);
                if (diamondPurchaseBottomLayout != null) {
                    id = R.id.nsv;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        // The root itself must be a FrameLayout; any other root type fails here
                        // with a ClassCastException rather than the missing-view exception.
                        return new ActivityDiamondPurchaseBinding((FrameLayout) view, diamondPurchaseLayout, diamondPurchaseToastLayout, diamondPurchaseBottomLayout, nestedScrollView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDiamondPurchaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added by hand only when attachToParent is true, which then
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_diamond_purchase, viewGroup, false);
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
