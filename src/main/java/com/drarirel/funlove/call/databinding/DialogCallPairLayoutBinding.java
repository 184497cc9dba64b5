/*
 * Exposes a FrameLayout root that callers set directly; getRoot returns it, null until set.
 */
package com.drarirel.funlove.call.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCallPairLayoutBinding implements ViewBinding {
    public FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
