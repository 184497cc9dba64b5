/*
 * Exposes a ConstraintLayout root that callers set directly; getRoot returns it, null until set.
 */
package com.drarirel.funlove.call.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCallInviteCardBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
