/*
 * Binds a layout with a type selector, back button, divider, list and two titles into typed
 * fields. inflate inflates R.layout.activity_cash_log, optionally adds it to a parent and calls
 * bind. bind requires six children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.dordanor.DordaNorTypeLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityDordaNorBinding implements ViewBinding {
    public final DordaNorTypeLayout dordaNorTypeLayout;
    public final ConstraintLayout rootView;
    public final FMImageView ivBack;
    /**
     * A plain View found by R.id.line; no specific widget type is required.
     */
    public final View line;
    /**
     * Bound from R.id.mRv.
     */
    public final FMRecyclerView recyclerView;
    public final FMTextView tvEndTitle;
    public final FMTextView tvTitle;

    /**
     * fMTextView becomes tvEndTitle and fMTextView2 becomes tvTitle, matching the lookup order in
     * bind.
     */
    public ActivityDordaNorBinding(ConstraintLayout constraintLayout, DordaNorTypeLayout dordaNorTypeLayout2, FMImageView fMImageView, View view, FMRecyclerView fMRecyclerView, FMTextView fMTextView, FMTextView fMTextView2) {
        this.rootView = constraintLayout;
        this.dordaNorTypeLayout = dordaNorTypeLayout2;
        this.ivBack = fMImageView;
        this.line = view;
        this.recyclerView = fMRecyclerView;
        this.tvEndTitle = fMTextView;
        this.tvTitle = fMTextView2;
    }

    public static ActivityDordaNorBinding bind(View view) {
        // Each step reassigns id before searching, so the exception below names exactly the view
        // that was not found.
        int id = R.id.dordaNorTypeLayout;
        DordaNorTypeLayout dordaNorTypeLayout2 = (DordaNorTypeLayout) ViewBindings.findChildViewById(view, id);
        if (dordaNorTypeLayout2 != null) {
            id = R.id.ivBack;
            FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (fMImageView != null) {
                id = R.id.line;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.mRv;
                    FMRecyclerView fMRecyclerView = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (fMRecyclerView != null) {
                        id = R.id.tvEndTitle;
                        FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, id);
                        if (fMTextView != null) {
                            id = R.id.tvTitle;
                            FMTextView fMTextView2 = (FMTextView) ViewBindings.findChildViewById(view, id);
                            if (fMTextView2 != null) {
                                // The root must be a ConstraintLayout; another root type gives a
                                // ClassCastException rather than the missing-view message.
                                return new ActivityDordaNorBinding((ConstraintLayout) view, dordaNorTypeLayout2, fMImageView, findChildViewById, fMRecyclerView, fMTextView, fMTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDordaNorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource is activity_cash_log, so the ids bind expects must exist in that
        // file. Inflating without attaching keeps the parent's params, and attaching by hand needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_cash_log, viewGroup, false);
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
