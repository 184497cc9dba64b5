/*
 * Gives typed access to four child views of an inflated layout: one animation view and three text
 * views. inflate adds the layout's views straight into the given parent and then passes that
 * parent to bind. bind looks each child up by id and fails on the first one that is absent. The
 * parent, or whatever view was passed to bind, becomes the root that getRoot returns.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutMessageVideoZoneBinding implements ViewBinding {
    public final View rootView;
    public final LottieAnimationView ivReboot;
    public final FMTextView txtDetails;
    public final FMTextView txtRatingDesc;
    public final FMTextView txtRatingTitle;

    public LayoutMessageVideoZoneBinding(View view, LottieAnimationView lottieAnimationView, FMTextView fMTextView, FMTextView fMTextView2, FMTextView fMTextView3) {
        this.rootView = view;
        this.ivReboot = lottieAnimationView;
        this.txtDetails = fMTextView;
        this.txtRatingDesc = fMTextView2;
        this.txtRatingTitle = fMTextView3;
    }

    public static LayoutMessageVideoZoneBinding bind(View view) {
        // id always holds the id being searched, so when a lookup returns null the exception below
        // names that id. With txtDetails absent, for example, it reports txtDetails and never
        // checks the two rating views.
        int id = R.id.ivReboot;
        LottieAnimationView ivReboot = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (ivReboot != null) {
            id = R.id.txtDetails;
            FMTextView txtDetails = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (txtDetails != null) {
                id = R.id.txtRatingDesc;
                FMTextView txtRatingDesc = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (txtRatingDesc != null) {
                    id = R.id.txtRatingTitle;
                    FMTextView txtRatingTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (txtRatingTitle != null) {
                        return new LayoutMessageVideoZoneBinding(view, ivReboot, txtDetails, txtRatingDesc, txtRatingTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutMessageVideoZoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the views to viewGroup, so its return value is not
        // needed and bind searches viewGroup itself.
        layoutInflater.inflate(R.layout.layout_message_video_zone, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
