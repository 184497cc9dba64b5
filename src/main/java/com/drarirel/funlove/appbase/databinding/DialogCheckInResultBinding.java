/*
 * Exposes a ConstraintLayout root through a public, non-final field; getRoot returns the field
 * exactly as stored.
 */
package com.drarirel.funlove.appbase.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckInResultBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
