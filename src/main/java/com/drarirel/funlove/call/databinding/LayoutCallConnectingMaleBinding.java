package com.drarirel.funlove.call.databinding;

import android.view.View;

import p4.a_2;

public final class LayoutCallConnectingMaleBinding implements a_2 {
  /**
   * Never set here; getRoot returns null until a caller assigns this field.
   */
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
