package com.drarirel.funlove.user.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.a_2;

public final class ItemUserRewardsBinding implements a_2 {
  public ConstraintLayout rootView;

  /**
   * Returns null until something assigns the public rootView field.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
