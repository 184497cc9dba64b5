/*
 * Binds the activity_start_call layout: a ConstraintLayout root with a CallPrivilegeInfoLayout and
 * two ViewStubs, vsCalling and vsCreateCall. inflate produces the view tree and hands it to bind,
 * which resolves the three children in a fixed order and returns a binding only if all exist;
 * otherwise it throws naming the first missing id.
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
import com.drarirel.funlove.call.widget.CallPrivilegeInfoLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStartCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CallPrivilegeInfoLayout privilegeLayout;

    @NonNull
    public final ViewStub callingStub;

    @NonNull
    public final ViewStub createCallStub;

    public ActivityStartCallBinding(@NonNull ConstraintLayout root,
                                    @NonNull CallPrivilegeInfoLayout privilegeLayout,
                                    @NonNull ViewStub callingStub, @NonNull ViewStub createCallStub) {
        this.root = root;
        this.privilegeLayout = privilegeLayout;
        this.callingStub = callingStub;
        this.createCallStub = createCallStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStartCallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating without attaching returns the layout root for bind; attachment happens after,
        // by addView, only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_start_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartCallBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides which id is reported: layoutPrivilege is checked first, then
            // vsCalling, then vsCreateCall.
            id = R.id.layoutPrivilege;
            // The cast assumes the view with this id is a CallPrivilegeInfoLayout; a different
            // view type throws ClassCastException rather than the missing-id error.
            CallPrivilegeInfoLayout privilegeLayout = (CallPrivilegeInfoLayout) ViewBindings.findChildViewById(rootView, id);
            if (privilegeLayout == null) {
                break missingId;
            }

            id = R.id.vsCalling;
            ViewStub callingStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (callingStub == null) {
                break missingId;
            }

            id = R.id.vsCreateCall;
            ViewStub createCallStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (createCallStub == null) {
                break missingId;
            }

            return new ActivityStartCallBinding((ConstraintLayout) rootView, privilegeLayout,
                    callingStub, createCallStub);
        }
        // Example: with the privilege layout and vsCalling present but vsCreateCall absent, id is
        // R.id.vsCreateCall here and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
