/*
 * Holds a plain View root in a mutable public field, and getRoot returns null until it is
 * assigned.
 */
package com.drarirel.funlove.user.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class KtLayoutUserInfoBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
