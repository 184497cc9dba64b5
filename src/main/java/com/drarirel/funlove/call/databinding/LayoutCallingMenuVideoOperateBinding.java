/*
 * Holds a settable rootView with no view lookups; getRoot returns it as is, or null while
 * unassigned.
 */
package com.drarirel.funlove.call.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutCallingMenuVideoOperateBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
