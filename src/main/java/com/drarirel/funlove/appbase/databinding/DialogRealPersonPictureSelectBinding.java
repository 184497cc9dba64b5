/*
 * Gives typed access to the four text views of one inflated dialog layout. inflate() builds the
 * layout without attaching it, adds it to the parent only when asked, then passes it to bind(),
 * which finds each child by id, casts it and stores it; getRoot() hands back the very view bind()
 * received.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds dialog_real_person_picture_select. The root must be a LinearLayout, and all four
 * looked-up children are required.
 */
public final class DialogRealPersonPictureSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FMTextView txtAlbum;
    public final FMTextView txtCancel;
    public final FMTextView txtSkills;
    public final FMTextView txtTakePhoto;

    public DialogRealPersonPictureSelectBinding(LinearLayout linearLayout, FMTextView txtAlbum,
            FMTextView txtCancel, FMTextView txtSkills, FMTextView txtTakePhoto) {
        this.rootView = linearLayout;
        this.txtAlbum = txtAlbum;
        this.txtCancel = txtCancel;
        this.txtSkills = txtSkills;
        this.txtTakePhoto = txtTakePhoto;
    }

    public static DialogRealPersonPictureSelectBinding bind(View view) {
        // id tracks the current lookup, checked in the order album, cancel, skills, take photo.
        // The exception names the first missing child.
        int id = R.id.txtAlbum;
        // A descendant with this id but of another class throws ClassCastException here, before
        // the null check can run.
        FMTextView txtAlbum = (FMTextView) ViewBindings.findChildViewById(view, id);
        if (txtAlbum != null) {
            id = R.id.txtCancel;
            FMTextView txtCancel = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (txtCancel != null) {
                id = R.id.txtSkills;
                FMTextView txtSkills = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (txtSkills != null) {
                    id = R.id.txtTakePhoto;
                    FMTextView txtTakePhoto = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (txtTakePhoto != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child surfaces as a NullPointerException even when the root's class is
                        // also wrong.
                        return new DialogRealPersonPictureSelectBinding((LinearLayout) view, txtAlbum, txtCancel, txtSkills, txtTakePhoto);
                    }
                }
            }
        }
        // id still holds the id of the lookup that failed: with txtAlbum and txtCancel found and
        // txtSkills absent, the message ends in the full resource name of txtSkills.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogRealPersonPictureSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the inflater build the root's layout params from the parent
        // without adding it; with attachToParent true, viewGroup must be non-null or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_real_person_picture_select, viewGroup, false);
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
