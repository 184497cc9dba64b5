/*
 * Holds a root view that callers assign directly; getRoot returns null until rootView is set.
 */
package com.drarirel.funlove.call.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutCallConnectingBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
