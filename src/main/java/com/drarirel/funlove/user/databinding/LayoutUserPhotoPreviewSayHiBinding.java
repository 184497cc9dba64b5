/*
 * Holds only a mutable root view and does no lookups. getRoot returns null until rootView is
 * assigned.
 */
package com.drarirel.funlove.user.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserPhotoPreviewSayHiBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
