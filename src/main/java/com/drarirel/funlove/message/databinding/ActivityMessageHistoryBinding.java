/*
 * Wraps the message history layout, a LinearLayout root holding one required recycler view, mRv.
 * inflate builds R.layout.activity_message_history, optionally attaches it, and calls bind, which
 * finds mRv beneath the root or throws naming it.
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

public final class ActivityMessageHistoryBinding implements ViewBinding {

    public final LinearLayout root;

    public final FMRecyclerView mRv;

    public ActivityMessageHistoryBinding(LinearLayout root, FMRecyclerView mRv) {
        this.root = root;
        this.mRv = mRv;
    }

    public static ActivityMessageHistoryBinding bind(View view) {
        int id = R.id.mRv;
        FMRecyclerView mRv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
        if (mRv != null) {
            return new ActivityMessageHistoryBinding((LinearLayout) view, mRv);
        }
        // Reachable only when mRv is missing, so the message always names mRv's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityMessageHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout params here; addView below needs it non-null when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_message_history, viewGroup, false);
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
