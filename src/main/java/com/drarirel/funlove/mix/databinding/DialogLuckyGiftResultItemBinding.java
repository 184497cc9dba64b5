/*
 * Holds a ConstraintLayout in a public, non-final field and returns it from getRoot; no views are
 * looked up.
 */
package com.drarirel.funlove.mix.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLuckyGiftResultItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
