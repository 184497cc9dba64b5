/*
 * Holds a mutable FrameLayout root and does no lookups. getRoot returns that FrameLayout, or null
 * until it is set.
 */
package com.drarirel.funlove.user.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserVideoShowBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
