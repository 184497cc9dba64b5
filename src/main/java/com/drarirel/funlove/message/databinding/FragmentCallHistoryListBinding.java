/*
 * getRoot returns the FrameLayout last stored in the public, non-final rootView field, or null if
 * none was stored.
 */
package com.drarirel.funlove.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCallHistoryListBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
