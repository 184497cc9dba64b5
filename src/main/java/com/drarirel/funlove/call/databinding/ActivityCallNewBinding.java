/*
 * Exposes a LinearLayout root that callers set directly; getRoot returns it, null until set.
 */
package com.drarirel.funlove.call.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallNewBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
