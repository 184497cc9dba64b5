/*
 * Exposes a View root callers set directly; getRoot returns it, null until set.
 */
package com.drarirel.funlove.call.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCallInviteMaleBinding implements ViewBinding {
    public View root;

    @Override
    public View getRoot() {
        return root;
    }
}
