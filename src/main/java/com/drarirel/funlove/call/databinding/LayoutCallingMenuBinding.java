/*
 * Exposes a mutable rootView that getRoot returns unchanged, null until something assigns it.
 */
package com.drarirel.funlove.call.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutCallingMenuBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
