/*
 * Binds a status dialog rooted at a ConstraintLayout. It holds an icon, a content LinearLayout, a
 * title, a message and negative and positive buttons. bind resolves six children in a fixed order
 * and moves id forward before each lookup, so the NullPointerException thrown on a missing child
 * names that child's resource id. inflate builds the tree detached, optionally adds it to the
 * parent and returns the result of bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogCommonStatusBinding implements ViewBinding {
    public final FMImageView ivDialogIcon;
    /**
     * A child container separate from the root, unlike the common dialog binding, where the
     * container is the root itself.
     */
    public final LinearLayout layoutContent;
    public final ConstraintLayout rootView;
    public final FMTextView tvMessage;
    public final FMTextView tvNegativeButton;
    public final FMTextView tvPositiveButton;
    public final FMTextView tvTitle;

    /**
     * Arguments come in bind's order: root, icon, content layout, then message, negative, positive
     * and title; the FMTextView arguments share a type, so an order mistake still compiles.
     */
    public DialogCommonStatusBinding(ConstraintLayout constraintLayout,
            FMImageView ivDialogIcon, LinearLayout linearLayout,
            FMTextView tvMessage, FMTextView tvNegativeButton,
            FMTextView tvPositiveButton, FMTextView tvTitle) {
        this.rootView = constraintLayout;
        this.ivDialogIcon = ivDialogIcon;
        this.layoutContent = linearLayout;
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
    }

    public static DialogCommonStatusBinding bind(View view) {
        int id = R.id.ivDialogIcon;
        // Lookups are limited to the descendants of view, so bind expects the ConstraintLayout
        // root.
        FMImageView ivDialogIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivDialogIcon != null) {
            id = R.id.layoutContent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.tvMessage;
                // Shares the id tvMessage with the common dialog binding, but the search stays
                // within this layout's own tree.
                FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvMessage != null) {
                    id = R.id.tvNegativeButton;
                    FMTextView tvNegativeButton = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvNegativeButton != null) {
                        id = R.id.tvPositiveButton;
                        // Each lookup runs only when every earlier one succeeded, so at most one
                        // missing child is reported.
                        FMTextView tvPositiveButton = (FMTextView) ViewBindings.findChildViewById(view, id);
                        if (tvPositiveButton != null) {
                            id = R.id.tvTitle;
                            FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found; a different root type throws a ClassCastException.
                                return new DialogCommonStatusBinding((ConstraintLayout) view, ivDialogIcon, linearLayout, tvMessage, tvNegativeButton, tvPositiveButton, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, with ivDialogIcon and layoutContent present but tvMessage missing, id is
        // tvMessage when control reaches this line, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogCommonStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with false so that bind gets the ConstraintLayout root; it is added to
        // viewGroup only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_status, viewGroup, false);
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
