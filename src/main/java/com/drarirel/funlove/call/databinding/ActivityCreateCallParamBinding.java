/*
 * Binds the activity_create_call_param layout, whose root must be a ConstraintLayout; inflate
 * builds the view tree and hands it to bind, which wraps the root without looking up any child
 * views.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateCallParamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivityCreateCallParamBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCreateCallParamBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's own root rather than
        // parent, so bind receives the ConstraintLayout; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_create_call_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateCallParamBinding bind(@NonNull View rootView) {
        // Passing null gives a NullPointerException naming rootView; a root that is not a
        // ConstraintLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCreateCallParamBinding((ConstraintLayout) rootView);
    }
}
