/*
 * Binds the splash screen layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to the parent only on request, and then hands it to bind. bind looks up the
 * countdown control, the logo image and the frame container by ID, and wraps them together with
 * the root ConstraintLayout.
 */
package com.drarirel.funlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.splash.SplashCountdownLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.gxqa.ketian.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    public final SplashCountdownLayout btnCountdown;
    public final FMImageView ivLogo;
    public final FrameLayout layoutFrame;
    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout constraintLayout, SplashCountdownLayout splashCountdownLayout, FMImageView fMImageView, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.btnCountdown = splashCountdownLayout;
        this.ivLogo = fMImageView;
        this.layoutFrame = frameLayout;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent. i
     * always holds the ID currently being checked, so the exception names exactly the view that
     * was missing.
     */
    public static ActivitySplashBinding bind(View view) {
        int i = R.id.btnCountdown;
        SplashCountdownLayout splashCountdownLayout = (SplashCountdownLayout) ViewBindings.findChildViewById(view, i);
        if (splashCountdownLayout != null) {
            i = R.id.ivLogo;
            FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, i);
            if (fMImageView != null) {
                i = R.id.layoutFrame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    // The root is cast rather than looked up, so a view that is not a
                    // ConstraintLayout fails here with ClassCastException.
                    return new ActivitySplashBinding((ConstraintLayout) view, splashCountdownLayout, fMImageView, frameLayout);
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent; when attachToParent is true, viewGroup must be non-null because addView
        // is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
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
