/*
 * Gives typed access to the dialog_intimacy_upgrade tree: a close image and two texts under a
 * ConstraintLayout root. inflate creates the tree without attaching it, attaches it on request,
 * and always goes through bind, so both entry points apply the same checks.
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

/**
 * Binds dialog_intimacy_upgrade. The root must be a ConstraintLayout, and all three looked-up
 * children are required.
 */
public final class DialogIntimacyUpgradeBinding implements ViewBinding {
    public final FMImageView btnClose;
    public final ConstraintLayout rootView;
    public final FMTextView tvMessage;
    public final FMTextView tvTitle;

    /**
     * No validation happens here, so callers other than bind must pass views that exist.
     */
    public DialogIntimacyUpgradeBinding(ConstraintLayout rootView, FMImageView btnClose, FMTextView tvMessage, FMTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogIntimacyUpgradeBinding bind(View view) {
        // id tracks the current lookup. The exception names the first missing child.
        int id = R.id.btnClose;
        // btnClose is looked up first, so when several children are absent, the close button's id
        // is the one reported.
        FMImageView btnClose = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.tvMessage;
            FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvMessage != null) {
                id = R.id.tvTitle;
                FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The root is cast only once all three children are found. A root that is not
                    // a ConstraintLayout then throws a ClassCastException.
                    return new DialogIntimacyUpgradeBinding((ConstraintLayout) view, btnClose, tvMessage, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogIntimacyUpgradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the new view detached while still using the parent for layout
        // params. addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.dialog_intimacy_upgrade, viewGroup, false);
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
