/*
 * Binds the activity_black_user_list layout: a FrameLayout root holding a SmartRefreshLayout and
 * an FMRecyclerView. inflate builds the layout without attaching it, adds it to the parent when
 * asked, then hands it to bind. bind finds each child by id under the root and throws if one is
 * not found, so a returned binding always has non-null views.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBlackUserListBinding implements ViewBinding {
    public final FrameLayout root;
    public final SmartRefreshLayout layoutSrl;
    public final FMRecyclerView rv;

    public ActivityBlackUserListBinding(FrameLayout root, SmartRefreshLayout layoutSrl, FMRecyclerView rv) {
        this.root = root;
        this.layoutSrl = layoutSrl;
        this.rv = rv;
    }

    // Looks up every required child view; throws if one is missing.
    public static ActivityBlackUserListBinding bind(View view) {
        // id is reassigned before each lookup, so when the throw below runs it names the first id
        // that was not found.
        int id = R.id.layoutSrl;
        SmartRefreshLayout layoutSrl = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (layoutSrl != null) {
            id = R.id.rv;
            FMRecyclerView rv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (rv != null) {
                // The cast requires the layout's root to be a FrameLayout; any other root type
                // throws ClassCastException here.
                return new ActivityBlackUserListBinding((FrameLayout) view, layoutSrl, rv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBlackUserListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and calling addView by hand keeps the root from being added
        // twice; viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_black_user_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
