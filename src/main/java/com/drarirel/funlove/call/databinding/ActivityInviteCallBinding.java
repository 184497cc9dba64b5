package com.drarirel.funlove.call.databinding;

import android.widget.FrameLayout;

import p4.a_2;

/**
 * root is never assigned in this class, so getRoot returns null until a caller sets the public
 * field.
 */
public final class ActivityInviteCallBinding implements a_2 {
    public FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
