/*
 * Holds a LinearLayout root in a public mutable field, and getRoot returns null until that field
 * is assigned.
 */
package com.drarirel.funlove.user.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogProvinceWheelPickerBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
