package com.drarirel.funlove.databinding;

import android.widget.FrameLayout;

import p4.a_2;

/**
 * No bind or inflate here; getRoot returns null until rootView is assigned.
 */
public final class FragmentBBinding implements a_2 {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
