/*
 * Wraps a plain View root for ViewBinding. getRoot returns the public, reassignable rootView field
 * as last assigned.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LayoutMomentCommentItemBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
