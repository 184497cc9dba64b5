package com.drarirel.funlove.call.databinding;

import android.widget.LinearLayout;

import p4.a_2;

/**
 * root is never assigned in this class, so getRoot returns null until a caller sets the public
 * field.
 */
public final class ActivityCallNewBinding implements a_2 {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
