package com.drarirel.funlove.user.databinding;

import android.view.View;

import p4.a_2;

public final class KtLayoutUserInfoBinding implements a_2 {
  public View rootView;

  /**
   * Returns null until something assigns the public rootView field.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
