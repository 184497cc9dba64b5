/*
 * Exposes a FrameLayout kept in a public mutable field as the ViewBinding root view.
 */
package com.drarirel.funlove.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
