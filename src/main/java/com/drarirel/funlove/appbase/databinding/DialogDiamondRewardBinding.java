/*
 * Binds a reward dialog rooted at a ConstraintLayout, with an icon, a title, a text view for the
 * diamond amount and one button. bind resolves ivDialogIcon, tvButton, tvDiamondNum and tvTitle in
 * that order. Before each lookup it updates id, so a missing child raises a NullPointerException
 * naming it. inflate builds the tree detached, attaches it only when asked, and delegates to bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogDiamondRewardBinding implements ViewBinding {
    public final FMImageView ivDialogIcon;
    public final ConstraintLayout rootView;
    public final FMTextView tvButton;
    /**
     * A text view that callers fill with the reward amount; the binding only holds the reference.
     */
    public final FMTextView tvDiamondNum;
    public final FMTextView tvTitle;

    /**
     * The three FMTextView arguments come in order button, amount, title; swapping them compiles
     * but binds the wrong views.
     */
    public DialogDiamondRewardBinding(ConstraintLayout constraintLayout,
            FMImageView ivDialogIcon, FMTextView tvButton,
            FMTextView tvDiamondNum, FMTextView tvTitle) {
        this.rootView = constraintLayout;
        this.ivDialogIcon = ivDialogIcon;
        this.tvButton = tvButton;
        this.tvDiamondNum = tvDiamondNum;
        this.tvTitle = tvTitle;
    }

    public static DialogDiamondRewardBinding bind(View view) {
        int id = R.id.ivDialogIcon;
        // Only the descendants of view are searched, so bind expects the dialog root.
        FMImageView ivDialogIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivDialogIcon != null) {
            id = R.id.tvButton;
            FMTextView tvButton = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvButton != null) {
                id = R.id.tvDiamondNum;
                // Reached only when the icon and button are already found; id now names
                // tvDiamondNum for the error path.
                FMTextView tvDiamondNum = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvDiamondNum != null) {
                    id = R.id.tvTitle;
                    FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The cast to ConstraintLayout happens only after all four children exist;
                        // a different root type throws a ClassCastException.
                        return new DialogDiamondRewardBinding((ConstraintLayout) view, ivDialogIcon, tvButton, tvDiamondNum, tvTitle);
                    }
                }
            }
        }
        // For example, if the icon, button and amount views exist but tvTitle is missing, id is
        // tvTitle here, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogDiamondRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the layout root rather than viewGroup, which is what bind must
        // receive.
        View inflate = layoutInflater.inflate(R.layout.dialog_diamond_reward, viewGroup, false);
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
