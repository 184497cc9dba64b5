/*
 * Wraps a FrameLayout field that callers assign directly; getRoot returns it as it stands.
 */
package com.drarirel.funlove.appbase.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutGsyVideoViewBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
