/*
 * Holds typed references into a web-page layout whose root is a ConstraintLayout with one required
 * TextView, tvUrl. inflate builds the layout detached from any parent, optionally adds it to the
 * parent, and then passes the new root to bind. bind looks up the child by id and throws a
 * NullPointerException naming the resource id if the child is absent.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;

public final class ActivityWebviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvUrl;

    public ActivityWebviewBinding(ConstraintLayout constraintLayout,
            TextView textView) {
        this.rootView = constraintLayout;
        this.tvUrl = textView;
    }

    public static ActivityWebviewBinding bind(View view) {
        int id = R.id.tvUrl;
        // findChildViewById searches only below the given view, so view must be the layout root,
        // not an ancestor of it.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast assumes the bound view is the ConstraintLayout root; any other root type
            // fails here with a ClassCastException.
            return new ActivityWebviewBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which is what bind needs;
        // when attachToParent is true the root is added to the parent by hand.
        View inflate = layoutInflater.inflate(R.layout.activity_webview, viewGroup, false);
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
