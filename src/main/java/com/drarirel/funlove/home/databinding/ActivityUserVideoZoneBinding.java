/*
 * Binds the user video zone layout, a back button image and a ViewPager2 under a FrameLayout root.
 * inflate creates the tree detached, optionally attaches it, and calls bind. bind checks the back
 * button first and then the pager.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserVideoZoneBinding implements ViewBinding {
    public final FMImageView ivBtnBack;
    public final FrameLayout rootView;
    /**
     * Filled from the view whose ID is R.id.vp.
     */
    public final ViewPager2 viewPager;

    public ActivityUserVideoZoneBinding(FrameLayout frameLayout, FMImageView fMImageView, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.ivBtnBack = fMImageView;
        this.viewPager = viewPager2;
    }

    /**
     * i tracks the ID being checked, so when ivBtnBack exists but vp does not, the exception
     * message names vp.
     */
    public static ActivityUserVideoZoneBinding bind(View view) {
        int i = R.id.ivBtnBack;
        FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, i);
        if (fMImageView != null) {
            i = R.id.vp;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // The root is cast to FrameLayout, so a root of another type throws
                // ClassCastException.
                return new ActivityUserVideoZoneBinding((FrameLayout) view, fMImageView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityUserVideoZoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root; the parent is touched
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_user_video_zone, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
