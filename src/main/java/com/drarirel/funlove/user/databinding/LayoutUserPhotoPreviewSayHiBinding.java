package com.drarirel.funlove.user.databinding;

import android.view.View;

import p4.a_2;

/**
 * rootView is mutable and unset here; getRoot returns null until assigned.
 */
public final class LayoutUserPhotoPreviewSayHiBinding implements a_2 {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
