/*
 * Exposes a FrameLayout root through ViewBinding. The field is public and not final, so getRoot
 * returns whatever was last assigned to it.
 */
package com.drarirel.funlove.moment.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DialogMomentMediaCommentsInputBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
