/*
 * Binds the activity_diamond_purchase_dialog layout, whose root is a ConstraintLayout, to thirteen
 * typed fields. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * looks up eleven required children in a fixed order: ivBanner, ivBtnClose, ivDiamond,
 * layoutContent, layoutMain, layoutToast, layoutTop, mLayoutButton, main, nsv, tvPayBalance. The
 * first one not found stops the chain and is reported by resource name in a NullPointerException.
 * The remaining two fields, rootView and container, both hold the root view itself.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityDiamondPurchaseDialogBinding implements ViewBinding {
    public final FMImageView banner;
    public final DiamondPurchaseBottomLayout bottomLayout;
    /**
     * Bound from R.id.ivBtnClose.
     */
    public final FMImageView closeButton;
    /**
     * Holds the same object as rootView, because bind passes the root for both constructor slots.
     */
    public final ConstraintLayout container;
    public final FrameLayout contentLayout;
    public final FMImageView diamondIcon;
    public final RelativeLayout mainLayout;
    /**
     * Bound from R.id.main, a child distinct from the root; not to be confused with mainLayout,
     * which comes from R.id.layoutMain.
     */
    public final ConstraintLayout mainContainer;
    /**
     * Bound from R.id.tvPayBalance.
     */
    public final FMTextView payBalanceText;
    public final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final DiamondPurchaseToastLayout toastLayout;
    public final RelativeLayout topLayout;

    /**
     * Parameter order differs from the field order above, and the assignments below give the
     * mapping. The seventh argument is the one stored as container.
     */
    public ActivityDiamondPurchaseDialogBinding(ConstraintLayout constraintLayout, FMImageView fMImageView, FMImageView fMImageView2, FMImageView fMImageView3, FrameLayout frameLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, DiamondPurchaseToastLayout diamondPurchaseToastLayout, RelativeLayout relativeLayout2, DiamondPurchaseBottomLayout diamondPurchaseBottomLayout, ConstraintLayout constraintLayout3, NestedScrollView nestedScrollView, FMTextView fMTextView) {
        this.rootView = constraintLayout;
        this.banner = fMImageView;
        this.closeButton = fMImageView2;
        this.diamondIcon = fMImageView3;
        this.contentLayout = frameLayout;
        this.mainLayout = relativeLayout;
        this.container = constraintLayout2;
        this.toastLayout = diamondPurchaseToastLayout;
        this.topLayout = relativeLayout2;
        this.bottomLayout = diamondPurchaseBottomLayout;
        this.mainContainer = constraintLayout3;
        this.scrollView = nestedScrollView;
        this.payBalanceText = fMTextView;
    }

    public static ActivityDiamondPurchaseDialogBinding bind(View view) {
        int id = R.id.ivBanner;
        FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (fMImageView != null) {
            id = R.id.ivBtnClose;
            FMImageView fMImageView2 = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (fMImageView2 != null) {
                id = R.id.ivDiamond;
                FMImageView fMImageView3 = (FMImageView) ViewBindings.findChildViewById(view, id);
                if (fMImageView3 != null) {
                    id = R.id.layoutContent;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.layoutMain;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            // The root is cast to ConstraintLayout in the middle of the chain,
                            // after five lookups have succeeded. A root of another type throws
                            // ClassCastException here, even if later children are also missing.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            id = R.id.layoutToast;
                            DiamondPurchaseToastLayout diamondPurchaseToastLayout = (DiamondPurchaseToastLayout) ViewBindings.findChildViewById(view, id);
                            if (diamondPurchaseToastLayout != null) {
                                id = R.id.layoutTop;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout2 != null) {
                                    id = R.id.mLayoutButton;
                                    DiamondPurchaseBottomLayout diamondPurchaseBottomLayout = (DiamondPurchaseBottomLayout) ViewBindings.findChildViewById(view, id);
                                    if (diamondPurchaseBottomLayout != null) {
                                        id = R.id.main;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout2 != null) {
                                            id = R.id.nsv;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = R.id.tvPayBalance;
                                                FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, id);
                                                if (fMTextView != null) {
                                                    // constraintLayout appears twice, as root and as
                                                    // container, while constraintLayout2 (found by
                                                    // R.id.main) becomes mainContainer.
                                                    return new ActivityDiamondPurchaseDialogBinding(constraintLayout, fMImageView, fMImageView2, fMImageView3, frameLayout, relativeLayout, constraintLayout, diamondPurchaseToastLayout, relativeLayout2, diamondPurchaseBottomLayout, constraintLayout2, nestedScrollView, fMTextView);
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
        }
        // id still holds the lookup that failed, since each step sets it before searching.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDiamondPurchaseDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that the parent's layout params apply. The view is added
        // to viewGroup only when attachToParent is true, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_diamond_purchase_dialog, viewGroup, false);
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
