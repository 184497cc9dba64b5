/*
 * Binds a general dialog rooted at a LinearLayout. It has a title, a message, negative and
 * positive buttons and a divider between the buttons. bind casts the root first and then resolves
 * five children in order, tracking the current id so that a missing child raises a
 * NullPointerException naming it. The root is also exposed as layoutContainer. inflate creates the
 * tree detached and delegates to bind.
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

public final class DialogCommonBinding implements ViewBinding {
    /**
     * The same view as rootView: bind passes the root for both the first and second constructor
     * arguments.
     */
    public final LinearLayout layoutContainer;
    public final LinearLayout rootView;
    public final FMTextView tvMessage;
    public final FMTextView tvNegativeButton;
    public final FMTextView tvPositiveButton;
    public final FMTextView tvTitle;
    /**
     * A plain View between the two buttons; callers can hide it, for example when only one button
     * is shown.
     */
    public final View vBtnDivider;

    /**
     * The four FMTextView arguments come in order message, negative, positive and title; swapping
     * two of them compiles but binds the wrong views.
     */
    public DialogCommonBinding(LinearLayout linearLayout,
            LinearLayout linearLayout2, FMTextView tvMessage,
            FMTextView tvNegativeButton, FMTextView tvPositiveButton,
            FMTextView tvTitle, View view) {
        this.rootView = linearLayout;
        this.layoutContainer = linearLayout2;
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
        this.vBtnDivider = view;
    }

    public static DialogCommonBinding bind(View view) {
        // Unlike bindings that cast at the end, this cast runs before any lookup, so a root of the
        // wrong type throws a ClassCastException even when every child exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.tvMessage;
        FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(view, id);
        if (tvMessage != null) {
            id = R.id.tvNegativeButton;
            // id is reassigned before each lookup so that the throw below reports the child that
            // was not found.
            FMTextView tvNegativeButton = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvNegativeButton != null) {
                id = R.id.tvPositiveButton;
                FMTextView tvPositiveButton = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvPositiveButton != null) {
                    id = R.id.tvTitle;
                    FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.vBtnDivider;
                        View vBtnDivider = ViewBindings.findChildViewById(view, id);
                        if (vBtnDivider != null) {
                            // The root is passed twice, filling both rootView and layoutContainer.
                            return new DialogCommonBinding(linearLayout, linearLayout, tvMessage, tvNegativeButton, tvPositiveButton, tvTitle, vBtnDivider);
                        }
                    }
                }
            }
        }
        // For example, if tvMessage through tvTitle are found but vBtnDivider is not, id equals
        // vBtnDivider here, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the LinearLayout root, which bind casts directly; the parent is
        // only used when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_common, viewGroup, false);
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
