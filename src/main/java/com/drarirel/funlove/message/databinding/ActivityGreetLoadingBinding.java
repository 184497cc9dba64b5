/*
 * Exposes a mutable LinearLayout root through getRoot, which returns null until a caller assigns
 * root.
 */
package com.drarirel.funlove.message.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityGreetLoadingBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
