/*
 * Binds a bottom menu dialog: a LinearLayout root with a required inner LinearLayout, layoutMenu,
 * and a cancel FMTextView. inflate creates the tree detached, optionally adds it to the parent,
 * and calls bind. bind checks layoutMenu first and then tvItemCancel. A missing child stops
 * binding with a NullPointerException that names its resource id.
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

public final class DialogBottomMenuBinding implements ViewBinding {
    /**
     * A separate child container rather than the root, so menu entries added to it sit apart from
     * the cancel item.
     */
    public final LinearLayout layoutMenu;
    public final LinearLayout rootView;
    public final FMTextView tvItemCancel;

    public DialogBottomMenuBinding(LinearLayout linearLayout,
            LinearLayout linearLayout2, FMTextView tvItemCancel) {
        this.rootView = linearLayout;
        this.layoutMenu = linearLayout2;
        this.tvItemCancel = tvItemCancel;
    }

    public static DialogBottomMenuBinding bind(View view) {
        int id = R.id.layoutMenu;
        // The lookup is limited to the descendants of view, so bind expects the dialog root.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.tvItemCancel;
            // id has already been reassigned, so if only tvItemCancel is missing the exception
            // names tvItemCancel, not layoutMenu.
            FMTextView tvItemCancel = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvItemCancel != null) {
                // The root is cast to LinearLayout only here, after both children are found.
                return new DialogBottomMenuBinding((LinearLayout) view, linearLayout, tvItemCancel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogBottomMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the layout root itself, which bind needs in order to find
        // layoutMenu and tvItemCancel.
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_menu, viewGroup, false);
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
