package com.drarirel.funlove.home.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.a_2;

/**
 * No bind or inflate here; getRoot returns null until rootView is assigned.
 */
public final class AdapterNewUserRewardTaskBinding implements a_2 {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
