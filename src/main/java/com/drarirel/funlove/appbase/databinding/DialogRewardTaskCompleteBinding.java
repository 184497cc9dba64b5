/*
 * Gives typed access to the two image views and five text views of one inflated dialog layout.
 * inflate() creates the view tree detached, optionally adds it to the given parent and then calls
 * bind(). bind() resolves the seven ids one after another, stops at the first that yields null,
 * and only then builds the binding around the root. Callers hold the binding and read its public
 * fields, and getRoot() returns the same root view that was bound.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds dialog_reward_task_complete. The root must be a ConstraintLayout, and all seven looked-up
 * children are required.
 */
public final class DialogRewardTaskCompleteBinding implements ViewBinding {
    public final FMImageView ivClose;
    public final FMImageView ivIcon;
    /**
     * Set only from bind(), where it is the view passed in, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final FMTextView tvDesc;
    public final FMTextView tvMainTitle;
    public final FMTextView tvMore;
    public final FMTextView tvName;
    public final FMTextView tvTaskTitle;

    public DialogRewardTaskCompleteBinding(ConstraintLayout rootView, FMImageView ivClose, FMImageView ivIcon, FMTextView tvDesc, FMTextView tvMainTitle, FMTextView tvMore, FMTextView tvName, FMTextView tvTaskTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvMainTitle = tvMainTitle;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvTaskTitle = tvTaskTitle;
    }

    public static DialogRewardTaskCompleteBinding bind(View view) {
        // id tracks the current lookup. The exception names the first missing child.
        int id = R.id.ivClose;
        // Lookups run in field order, and a later child is never searched once an earlier one is
        // missing.
        FMImageView ivClose = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivIcon;
            FMImageView ivIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.tvDesc;
                FMTextView tvDesc = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tvMainTitle;
                    FMTextView tvMainTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvMainTitle != null) {
                        id = R.id.tvMore;
                        FMTextView tvMore = (FMTextView) ViewBindings.findChildViewById(view, id);
                        if (tvMore != null) {
                            id = R.id.tvName;
                            FMTextView tvName = (FMTextView) ViewBindings.findChildViewById(view, id);
                            if (tvName != null) {
                                id = R.id.tvTaskTitle;
                                FMTextView tvTaskTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                                if (tvTaskTitle != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    return new DialogRewardTaskCompleteBinding((ConstraintLayout) view, ivClose, ivIcon, tvDesc, tvMainTitle, tvMore, tvName, tvTaskTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With ivClose, ivIcon and tvDesc found but tvMainTitle absent, id was last set to
        // R.id.tvMainTitle, so the message carries that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogRewardTaskCompleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only to derive layout params. attachToRoot stays false, and
        // attaching, when asked, is done with addView, so bind() always receives the inflated root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_reward_task_complete, viewGroup, false);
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
