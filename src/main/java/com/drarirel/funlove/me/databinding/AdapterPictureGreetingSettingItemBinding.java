/*
 * Exposes a RelativeLayout root set directly through the public field; getRoot returns null until
 * assigned.
 */
package com.drarirel.funlove.me.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterPictureGreetingSettingItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
