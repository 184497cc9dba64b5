/*
 * Exposes a LinearLayout root through a public field that callers assign; getRoot returns that
 * field as stored.
 */
package com.drarirel.funlove.appbase.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonWheelPickerBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
