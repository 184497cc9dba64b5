/*
 * Holds typed references to the dialog_privacy tree: the agree, message, refuse and title texts
 * under a ConstraintLayout root. bind checks the children in a fixed order and builds the binding
 * only when all of them are present. inflate creates the tree, optionally attaches it, and then
 * calls bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds dialog_privacy. The root must be a ConstraintLayout, and all four looked-up children are
 * required.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FMTextView tvAgree;
    public final FMTextView tvMessage;
    public final FMTextView tvRefuse;
    public final FMTextView tvTitle;

    /**
     * Assigns the views unchecked, so a null passed in directly is stored as is.
     */
    public DialogPrivacyBinding(ConstraintLayout constraintLayout, FMTextView tvAgree,
            FMTextView tvMessage, FMTextView tvRefuse, FMTextView tvTitle) {
        this.rootView = constraintLayout;
        this.tvAgree = tvAgree;
        this.tvMessage = tvMessage;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }

    public static DialogPrivacyBinding bind(View view) {
        // id tracks the current lookup, checked in the order agree, message, refuse, title. The
        // exception names the first missing child.
        int id = R.id.tvAgree;
        // findChildViewById searches only the descendants of view, never view itself, so a child
        // may sit at any depth below the root.
        FMTextView tvAgree = (FMTextView) ViewBindings.findChildViewById(view, id);
        if (tvAgree != null) {
            id = R.id.tvMessage;
            FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvMessage != null) {
                id = R.id.tvRefuse;
                FMTextView tvRefuse = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvRefuse != null) {
                    id = R.id.tvTitle;
                    FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // A root that is not a ConstraintLayout throws a ClassCastException here,
                        // after all four lookups succeed.
                        return new DialogPrivacyBinding((ConstraintLayout) view, tvAgree, tvMessage, tvRefuse, tvTitle);
                    }
                }
            }
        }
        // For instance, with tvAgree present but tvMessage absent, id holds R.id.tvMessage and the
        // message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogPrivacyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated view is not attached yet. When attachToParent is true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_privacy, viewGroup, false);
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
