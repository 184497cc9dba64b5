/*
 * Gives typed access to the views of the activity_fast_diamond_purchase_dialog layout. inflate
 * builds the layout with the parent's layout params, adds it to the parent only on request, then
 * hands it to bind. bind looks up nine child views by id and returns a binding only when every one
 * is found, throwing otherwise. The view passed to bind is cast to ConstraintLayout, so a
 * different root type fails with ClassCastException. Every field is a final reference set once, so
 * the binding keeps the views found at bind time.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds activity_fast_diamond_purchase_dialog. All looked-up children are required, and the root
 * must be a ConstraintLayout.
 */
public final class ActivityFastDiamondPurchaseDialogBinding implements ViewBinding {
    /**
     * Field names differ from the ids they come from: closeButton is ivBtnClose, countdownText is
     * tvCountdown, mainLayout is layoutMain, meAvatar is ivMeAvatar, targetAvatar is
     * ivTargetAvatar and titleText is tvTitle; only layoutContent, layoutToast and mLayoutButton
     * match their ids.
     */
    public final FMImageView closeButton;
    public final FMTextView countdownText;
    public final FrameLayout layoutContent;
    public final DiamondPurchaseToastLayout layoutToast;
    public final DiamondPurchaseBottomLayout mLayoutButton;
    public final RelativeLayout mainLayout;
    public final FMImageView meAvatar;
    public final ConstraintLayout rootView;
    public final FMImageView targetAvatar;
    public final FMTextView titleText;

    /**
     * Stores the given views without checking them; only an instance made by bind is sure to hold
     * no null view.
     */
    public ActivityFastDiamondPurchaseDialogBinding(ConstraintLayout rootView, FMImageView closeButton, FMTextView countdownText, FrameLayout layoutContent, DiamondPurchaseToastLayout layoutToast, DiamondPurchaseBottomLayout mLayoutButton, RelativeLayout mainLayout, FMImageView meAvatar, FMImageView targetAvatar, FMTextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.countdownText = countdownText;
        this.layoutContent = layoutContent;
        this.layoutToast = layoutToast;
        this.mLayoutButton = mLayoutButton;
        this.mainLayout = mainLayout;
        this.meAvatar = meAvatar;
        this.targetAvatar = targetAvatar;
        this.titleText = titleText;
    }

    public static ActivityFastDiamondPurchaseDialogBinding bind(View view) {
        // id is reassigned just before each lookup, so when a lookup returns null the exception
        // below names the view that was missing; if tvCountdown is absent, for example, the
        // message ends in its resource name and the later ids are never tried.
        int id = R.id.ivBtnClose;
        FMImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.tvCountdown;
            FMTextView countdownText = ViewBindings.findChildViewById(view, id);
            if (countdownText != null) {
                id = R.id.layoutContent;
                FrameLayout layoutContent = ViewBindings.findChildViewById(view, id);
                if (layoutContent != null) {
                    id = R.id.layoutToast;
                    DiamondPurchaseToastLayout layoutToast = ViewBindings.findChildViewById(view, id);
                    if (layoutToast != null) {
                        id = R.id.mLayoutButton;
                        DiamondPurchaseBottomLayout mLayoutButton = ViewBindings.findChildViewById(view, id);
                        if (mLayoutButton != null) {
                            id = R.id.layoutMain;
                            RelativeLayout mainLayout = ViewBindings.findChildViewById(view, id);
                            if (mainLayout != null) {
                                id = R.id.ivMeAvatar;
                                FMImageView meAvatar = ViewBindings.findChildViewById(view, id);
                                if (meAvatar != null) {
                                    id = R.id.ivTargetAvatar;
                                    FMImageView targetAvatar = ViewBindings.findChildViewById(view, id);
                                    if (targetAvatar != null) {
                                        id = R.id.tvTitle;
                                        FMTextView titleText = ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            // The cast applies to view itself, the layout root,
                                            // not to a looked-up child.
                                            return new ActivityFastDiamondPurchaseDialogBinding((ConstraintLayout) view, closeButton, countdownText, layoutContent, layoutToast, mLayoutButton, mainLayout, meAvatar, targetAvatar, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFastDiamondPurchaseDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // viewGroup without adding the view; viewGroup may be null only when attachToParent is
        // false, since addView is called on it below.
        View inflate = layoutInflater.inflate(R.layout.activity_fast_diamond_purchase_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
