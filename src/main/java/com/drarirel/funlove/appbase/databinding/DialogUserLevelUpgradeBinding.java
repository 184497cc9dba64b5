/*
 * Gives typed access to the close button, level icon and two text views of one inflated dialog
 * layout. inflate() creates the view tree detached from the parent, adds it on request, then calls
 * bind(), which resolves the four ids in turn and wraps the root; getRoot() returns that root.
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
 * Binds dialog_user_level_upgrade. The root must be a ConstraintLayout, and all four looked-up
 * children are required.
 */
public final class DialogUserLevelUpgradeBinding implements ViewBinding {
    public final FMImageView btnClose;
    public final FMImageView ivLevelIcon;
    public final ConstraintLayout rootView;
    public final FMTextView tvLevel;
    public final FMTextView tvMessage;

    public DialogUserLevelUpgradeBinding(ConstraintLayout rootView, FMImageView btnClose, FMImageView ivLevelIcon, FMTextView tvLevel, FMTextView tvMessage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivLevelIcon = ivLevelIcon;
        this.tvLevel = tvLevel;
        this.tvMessage = tvMessage;
    }

    public static DialogUserLevelUpgradeBinding bind(View view) {
        // id tracks the current lookup. The exception names the first missing child.
        int id = R.id.btnClose;
        // Children are cast as they are found. btnClose and ivLevelIcon must be FMImageView and
        // the text children FMTextView, or a ClassCastException escapes instead of the
        // NullPointerException below.
        FMImageView btnClose = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.ivLevelIcon;
            FMImageView ivLevelIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivLevelIcon != null) {
                id = R.id.tvLevel;
                FMTextView tvLevel = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvLevel != null) {
                    id = R.id.tvMessage;
                    FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvMessage != null) {
                        return new DialogUserLevelUpgradeBinding((ConstraintLayout) view, btnClose, ivLevelIcon, tvLevel, tvMessage);
                    }
                }
            }
        }
        // With btnClose found and ivLevelIcon absent, the message names ivLevelIcon's resource,
        // and tvLevel and tvMessage are then never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogUserLevelUpgradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The returned binding's root is the inflated view, whether or not it was added to
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_user_level_upgrade, viewGroup, false);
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
