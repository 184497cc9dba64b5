/*
 * Exposes a RelativeLayout kept in a public mutable field as the ViewBinding root view.
 */
package com.drarirel.funlove.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyControlVideoBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
