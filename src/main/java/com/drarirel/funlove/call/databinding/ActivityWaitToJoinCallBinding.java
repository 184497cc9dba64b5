/*
 * Binds the activity_wait_to_join_call layout, requiring vsCalling and vsReceiving ViewStubs under
 * a ConstraintLayout root. inflate creates the tree and calls bind, which fetches the stubs in
 * that order and returns the binding, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityWaitToJoinCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewStub callingStub;

    @NonNull
    public final ViewStub receivingStub;

    public ActivityWaitToJoinCallBinding(@NonNull ConstraintLayout root,
                                         @NonNull ViewStub callingStub,
                                         @NonNull ViewStub receivingStub) {
        this.root = root;
        this.callingStub = callingStub;
        this.receivingStub = receivingStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWaitToJoinCallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root; attaching to parent is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_wait_to_join_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitToJoinCallBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for nested ifs: any failed lookup breaks out, with id still
        // set to the missing view's id.
        missingId:
        {
            id = R.id.vsCalling;
            ViewStub callingStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (callingStub == null) {
                break missingId;
            }

            // vsReceiving is looked up only once vsCalling has been found.
            id = R.id.vsReceiving;
            ViewStub receivingStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (receivingStub == null) {
                break missingId;
            }

            return new ActivityWaitToJoinCallBinding((ConstraintLayout) rootView, callingStub,
                    receivingStub);
        }
        // getResourceName yields package:type/entry, so the message identifies the missing id by
        // its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
