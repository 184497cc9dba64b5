package com.drarirel.funlove.user.databinding;

import android.widget.FrameLayout;

import p4.a_2;

public final class LayoutUserVideoShowBinding implements a_2 {
  public FrameLayout rootView;

  /**
   * Returns FrameLayout, not View; null until rootView is assigned.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
