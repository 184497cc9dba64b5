/*
 * Binds the occupation picker layout. inflate builds dialog_occupation_select and passes its root
 * to bind, which looks up the list, the cancel text and the confirm text in turn and wraps them
 * with the LinearLayout root. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;

/**
 * The occupation picker: the list, with cancel and confirm.
 */
public final class DialogOccupationSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogOccupationSelectBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOccupationSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since the root is added to parent
        // by hand after inflation when it is true.
        View root = inflater.inflate(R.layout.dialog_occupation_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOccupationSelectBinding bind(View rootView) {
        // Each lookup stores its id first. A failed lookup therefore leaves id at the missing
        // view, and the nested checks stop at the first view that is absent.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    return new DialogOccupationSelectBinding((LinearLayout) rootView, recyclerView, tvCancel, tvConfirm);
                }
            }
        }
        // The cast in the success branch requires the layout's root to be a LinearLayout, and this
        // message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
