/*
 * Binds the activity_join_call layout, requiring one ViewStub child with id vsCalling under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which either returns a
 * binding holding both views or throws naming the missing id.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJoinCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewStub callingStub;

    public ActivityJoinCallBinding(@NonNull ConstraintLayout root,
                                   @NonNull ViewStub callingStub) {
        this.root = root;
        this.callingStub = callingStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityJoinCallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach false keeps the returned view the layout's root; addView then does the attaching
        // when asked.
        View root = inflater.inflate(R.layout.activity_join_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoinCallBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that a null result leaves it pointing at the view
            // that was not found.
            id = R.id.vsCalling;
            ViewStub callingStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (callingStub == null) {
                break missingId;
            }

            return new ActivityJoinCallBinding((ConstraintLayout) rootView, callingStub);
        }
        // Reached only by a break; the message is the fixed prefix plus the resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
