package com.drarirel.funlove.user.databinding;

import android.widget.LinearLayout;

import p4.a_2;

public final class DialogProvinceWheelPickerBinding implements a_2 {
  public LinearLayout rootView;

  /**
   * Returns null until something assigns the public rootView field.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
