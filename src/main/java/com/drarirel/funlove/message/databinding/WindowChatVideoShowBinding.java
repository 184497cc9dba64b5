/*
 * Holds only a settable FrameLayout root; getRoot returns null until rootView is assigned.
 */
package com.drarirel.funlove.message.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class WindowChatVideoShowBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
