/*
 * getRoot returns the LinearLayout last stored in the public, non-final rootView field, or null if
 * none was stored.
 */
package com.drarirel.funlove.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAiSayHiRecommendBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
