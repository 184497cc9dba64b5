/*
 * Binds the activity_user_info_photo_edit layout: a NestedScrollView root with two required
 * children, found by id in bind and kept in final fields. inflate builds the layout, optionally
 * adds it to parent and then calls bind, which throws a NullPointerException naming the first
 * missing child.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.edit.widget.UserPhotoEditLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoPhotoEditBinding implements ViewBinding {
    public final NestedScrollView rootView;

    /**
     * Bound from id flCase, and must be a FrameLayout.
     */
    public final FrameLayout caseFrame;

    /**
     * Uses the same id and class as the photo editor in ActivityUserInfoEditBinding.
     */
    public final UserPhotoEditLayout userPhotoEditLayout;

    public ActivityUserInfoPhotoEditBinding(NestedScrollView rootView,
                                            FrameLayout caseFrame,
                                            UserPhotoEditLayout userPhotoEditLayout) {
        this.rootView = rootView;
        this.caseFrame = caseFrame;
        this.userPhotoEditLayout = userPhotoEditLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityUserInfoPhotoEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, not parent. With
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_user_info_photo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserInfoPhotoEditBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            // flCase is checked before layoutUserPhotoEdit, so when both are missing only flCase
            // is named.
            id = R.id.flCase;
            FrameLayout caseFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (caseFrame == null) {
                break missingId;
            }

            id = R.id.layoutUserPhotoEdit;
            UserPhotoEditLayout userPhotoEditLayout = (UserPhotoEditLayout) ViewBindings.findChildViewById(rootView, id);
            if (userPhotoEditLayout == null) {
                break missingId;
            }

            // The NestedScrollView cast of the root runs only after both children are found, so a
            // wrong root class throws ClassCastException here.
            return new ActivityUserInfoPhotoEditBinding((NestedScrollView) rootView, caseFrame, userPhotoEditLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
