/*
 * Binds the activity_fast_call_pair layout: inflate builds the tree and passes its root to bind,
 * which finds the required FastCallPairLayout child by id and throws if it is absent. The
 * ConstraintLayout root is stored in both root and rootView, so the two fields always name the
 * same view.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.fastcallpair.widget.FastCallPairLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFastCallPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FastCallPairLayout layout;

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityFastCallPairBinding(@NonNull ConstraintLayout root,
                                       @NonNull FastCallPairLayout layout,
                                       @NonNull ConstraintLayout rootView) {
        this.root = root;
        this.layout = layout;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFastCallPairBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root itself, not parent; the
        // manual addView keeps attachToParent working.
        View root = inflater.inflate(R.layout.activity_fast_call_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFastCallPairBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out with id still holding the id that was
        // missing, so the error below names it.
        missingId:
        {
            id = R.id.layout;
            FastCallPairLayout layout = (FastCallPairLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            return new ActivityFastCallPairBinding(rootView_, layout, rootView_);
        }
        // getResourceName gives the full package:type/entry name, so a missing R.id.layout shows
        // up in the message with its entry name, layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
