package com.drarirel.funlove.user.databinding;

import com.dorrolia.baseui.widget.FMImageView;

import p4.a_2;

public final class ItemPhotoCaseBinding implements a_2 {
  public FMImageView rootView;

  /**
   * Returns null until something assigns the public rootView field.
   */
  @Override
  public FMImageView getRoot() {
    return rootView;
  }
}
