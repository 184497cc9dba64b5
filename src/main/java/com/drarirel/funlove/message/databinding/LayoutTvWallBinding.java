/*
 * Holds only a settable root view; getRoot returns null until rootView is assigned.
 */
package com.drarirel.funlove.message.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutTvWallBinding implements ViewBinding {
    public View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
