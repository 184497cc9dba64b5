package com.drarirel.funlove.call.databinding;

import android.view.View;

import p4.a_2;

/**
 * root is never assigned in this class, so getRoot returns null until a caller sets the public
 * field.
 */
public final class DialogCallInviteMaleBinding implements a_2 {
    public View root;

    @Override
    public View getRoot() {
        return root;
    }
}
