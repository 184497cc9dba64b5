/*
 * Binds a LinearLayout root holding one required recycler view, mRv. inflate builds
 * R.layout.activity_visit_me, adds it to the parent only when attachToParent is true, and passes
 * it to bind, which looks up mRv beneath the root.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

public final class ActivityTorroToBinding implements ViewBinding {

    public final LinearLayout root;

    public final FMRecyclerView mRv;

    public ActivityTorroToBinding(LinearLayout root, FMRecyclerView mRv) {
        this.root = root;
        this.mRv = mRv;
    }

    public static ActivityTorroToBinding bind(View view) {
        int id = R.id.mRv;
        FMRecyclerView mRv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
        if (mRv != null) {
            // Throws ClassCastException if the given view is not a LinearLayout.
            return new ActivityTorroToBinding((LinearLayout) view, mRv);
        }
        // Reached only when no mRv view exists beneath the root, so the message always names mRv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityTorroToBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_visit_me, viewGroup, false);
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
