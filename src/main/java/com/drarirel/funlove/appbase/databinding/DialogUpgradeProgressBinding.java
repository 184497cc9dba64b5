/*
 * Gives typed access to the progress bar and action text of one inflated dialog layout. inflate()
 * creates it detached and optionally attaches it, and bind() finds both children by id before
 * wrapping the root.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;

/**
 * Binds dialog_upgrade_progress. The root must be a LinearLayout, and both looked-up children are
 * required.
 */
public final class DialogUpgradeProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final TextView tvAction;

    public DialogUpgradeProgressBinding(LinearLayout rootView, ProgressBar progressBar, TextView tvAction) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvAction = tvAction;
    }

    public static DialogUpgradeProgressBinding bind(View view) {
        // id tracks the current lookup. The exception names the first missing child.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.tvAction;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAction != null) {
                return new DialogUpgradeProgressBinding((LinearLayout) view, progressBar, tvAction);
            }
        }
        // If progressBar is found but tvAction is not, id holds R.id.tvAction and the message
        // names it; if progressBar is missing, tvAction is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogUpgradeProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true and a null viewGroup, addView throws NullPointerException after
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.dialog_upgrade_progress, viewGroup, false);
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
