/*
 * Exposes a single assignable root view through ViewBinding; nothing else is bound.
 */
package com.drarirel.funlove.me.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutSayHiAudioRecordBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    // Returns whatever is currently stored in rootView, null until something sets it.
    return rootView;
  }
}
