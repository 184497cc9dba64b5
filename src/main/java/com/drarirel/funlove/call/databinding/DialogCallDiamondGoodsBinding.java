/*
 * Binds the dialog_call_diamond_goods layout, whose root is a CardView holding an image, a
 * LinearLayout, a ProgressBar and three FMTextViews, each required by id. inflate builds the view
 * tree and passes its root to bind; bind resolves the six children one after another, stops at the
 * first one missing and throws naming it, and otherwise returns a binding holding the root and all
 * six views.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCallDiamondGoodsBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final FMImageView ivTips;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final ProgressBar progressCountTime;

    @NonNull
    public final FMTextView txtCountDown;

    @NonNull
    public final FMTextView txtNotEnoughTips;

    @NonNull
    public final FMTextView txtRecharge;

    /**
     * Stores the views as given without checks; bind is the path that ensures each argument was
     * found in the layout.
     */
    public DialogCallDiamondGoodsBinding(@NonNull CardView root,
                                         @NonNull FMImageView ivTips,
                                         @NonNull LinearLayout llTips,
                                         @NonNull ProgressBar progressCountTime,
                                         @NonNull FMTextView txtCountDown,
                                         @NonNull FMTextView txtNotEnoughTips,
                                         @NonNull FMTextView txtRecharge) {
        this.root = root;
        this.ivTips = ivTips;
        this.llTips = llTips;
        this.progressCountTime = progressCountTime;
        this.txtCountDown = txtCountDown;
        this.txtNotEnoughTips = txtNotEnoughTips;
        this.txtRecharge = txtRecharge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogCallDiamondGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflate unattached so the CardView root, not parent, is what bind receives; addView
        // attaches it when attachToParent is set.
        View root = inflater.inflate(R.layout.dialog_call_diamond_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallDiamondGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is ivTips, llTips, progressCountTime, txtCountDown, txtNotEnoughTips,
            // txtRecharge; id tracks the current one so a miss reports it.
            id = R.id.ivTips;
            FMImageView ivTips = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.llTips;
            LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.progressCountTime;
            // Each cast assumes the layout declares that id with a matching view type; a mismatch
            // throws ClassCastException instead of the missing-id error.
            ProgressBar progressCountTime = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressCountTime == null) {
                break missingId;
            }

            id = R.id.txtCountDown;
            FMTextView txtCountDown = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCountDown == null) {
                break missingId;
            }

            id = R.id.txtNotEnoughTips;
            FMTextView txtNotEnoughTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNotEnoughTips == null) {
                break missingId;
            }

            id = R.id.txtRecharge;
            FMTextView txtRecharge = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRecharge == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast to CardView happens last.
            return new DialogCallDiamondGoodsBinding((CardView) rootView, ivTips, llTips,
                    progressCountTime, txtCountDown, txtNotEnoughTips, txtRecharge);
        }
        // Example: if the first five views exist but txtRecharge does not, id is R.id.txtRecharge
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
