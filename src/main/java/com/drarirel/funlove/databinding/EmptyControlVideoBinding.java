package com.drarirel.funlove.databinding;

import android.widget.RelativeLayout;

import p4.a_2;

/**
 * No bind or inflate here; getRoot returns null until rootView is assigned.
 */
public final class EmptyControlVideoBinding implements a_2 {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
