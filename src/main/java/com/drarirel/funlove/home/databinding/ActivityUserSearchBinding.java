/*
 * Binds the user search screen layout: an input field, an action bar, a results list and cancel
 * and search text views under a ConstraintLayout root. inflate creates the tree detached, attaches
 * it only on request, and calls bind. bind resolves the children in a fixed order and throws on
 * the first one that is missing.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserSearchBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the root view for
     * both arguments.
     */
    public final ConstraintLayout container;
    public final EditText etInput;
    public final LinearLayout layoutActionBar;
    public final ConstraintLayout rootView;
    public final FMRecyclerView rv;
    public final FMTextView tvCancel;
    public final FMTextView tvSearch;

    public ActivityUserSearchBinding(ConstraintLayout constraintLayout, EditText editText, LinearLayout linearLayout, ConstraintLayout constraintLayout2, FMRecyclerView fMRecyclerView, FMTextView fMTextView, FMTextView fMTextView2) {
        this.rootView = constraintLayout;
        this.etInput = editText;
        this.layoutActionBar = linearLayout;
        this.container = constraintLayout2;
        this.rv = fMRecyclerView;
        this.tvCancel = fMTextView;
        this.tvSearch = fMTextView2;
    }

    /**
     * i is reassigned before every lookup, so the exception reports the first missing ID. If
     * etInput and layoutActionBar are found but rv is absent, the message names rv and no later
     * lookups run.
     */
    public static ActivityUserSearchBinding bind(View view) {
        int i = R.id.etInput;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.layoutActionBar;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                // The root is cast here instead of looked up by ID, so a non-ConstraintLayout root
                // throws ClassCastException before rv is checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.rv;
                FMRecyclerView fMRecyclerView = (FMRecyclerView) ViewBindings.findChildViewById(view, i);
                if (fMRecyclerView != null) {
                    i = R.id.tvCancel;
                    FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, i);
                    if (fMTextView != null) {
                        i = R.id.tvSearch;
                        FMTextView fMTextView2 = (FMTextView) ViewBindings.findChildViewById(view, i);
                        if (fMTextView2 != null) {
                            // constraintLayout is passed twice, filling both rootView and
                            // container with the root view.
                            return new ActivityUserSearchBinding(constraintLayout, editText, linearLayout, constraintLayout, fMRecyclerView, fMTextView, fMTextView2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the ID in i is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityUserSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; addView on
        // viewGroup runs only when attachToParent is true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_user_search, viewGroup, false);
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
