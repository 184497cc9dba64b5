/*
 * Binds the activity_user_active_info layout, a LinearLayout root holding one FMRecyclerView.
 * inflate inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind, which finds the list by id or throws.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

public final class ActivityUserActiveInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final FMRecyclerView rv;

    public ActivityUserActiveInfoBinding(LinearLayout root, FMRecyclerView rv) {
        this.root = root;
        this.rv = rv;
    }

    // Looks up the required child view; throws if it is missing.
    public static ActivityUserActiveInfoBinding bind(View view) {
        // Only one child is required, so id never changes and any throw names R.id.rv.
        int id = R.id.rv;
        FMRecyclerView rv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
        if (rv != null) {
            // The root must be a LinearLayout or this cast fails.
            return new ActivityUserActiveInfoBinding((LinearLayout) view, rv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUserActiveInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_user_active_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
