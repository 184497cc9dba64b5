/*
 * Wraps the dialog_feedback_list tree with typed references to its root and four children. inflate
 * builds the tree unattached, adds it to the parent when asked, then passes it to bind, which
 * finds each child by id and throws on the first absent one.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds dialog_feedback_list. The root must be a LinearLayout, and all four looked-up children are
 * required.
 */
public final class DialogFeedbackListBinding implements ViewBinding {
    public final LinearLayout layoutItems;
    public final LinearLayout rootView;
    public final FMTextView tvCancel;
    public final FMTextView tvConfirm;
    public final FMTextView tvTitle;

    /**
     * Stores the views as given, with no checks. bind is where absent views are caught.
     */
    public DialogFeedbackListBinding(LinearLayout linearLayout, LinearLayout layoutItems,
            FMTextView tvCancel, FMTextView tvConfirm, FMTextView tvTitle) {
        this.rootView = linearLayout;
        this.layoutItems = layoutItems;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public static DialogFeedbackListBinding bind(View view) {
        // id tracks the current lookup, checked in the order items, cancel, confirm, title. The
        // exception names the first missing child.
        int id = R.id.layoutItems;
        // A view found under this id but of another type fails the cast with a ClassCastException,
        // not the NullPointerException below.
        LinearLayout layoutItems = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (layoutItems != null) {
            id = R.id.tvCancel;
            FMTextView tvCancel = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                FMTextView tvConfirm = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvConfirm != null) {
                    id = R.id.tvTitle;
                    FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root itself is cast here, so a layout whose root is not a
                        // LinearLayout fails only after all four children are found.
                        return new DialogFeedbackListBinding((LinearLayout) view, layoutItems, tvCancel, tvConfirm, tvTitle);
                    }
                }
            }
        }
        // For example, if tvConfirm is absent, id was last set to R.id.tvConfirm, so its name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogFeedbackListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, supplies layout params while attachment waits. A true attachToParent
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_feedback_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
