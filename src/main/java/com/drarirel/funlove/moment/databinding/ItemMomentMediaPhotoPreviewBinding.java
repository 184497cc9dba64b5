/*
 * Wraps a NestedScrollableHostPhotoView as the binding root. getRoot returns the public,
 * reassignable rootView field, so it reflects the last value assigned there.
 */
package com.drarirel.funlove.moment.databinding;

import androidx.annotation.NonNull;

import com.drarirel.funlove.moment.widget.NestedScrollableHostPhotoView;

import androidx.viewbinding.ViewBinding;

public final class ItemMomentMediaPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public NestedScrollableHostPhotoView rootView;

  @Override
  @NonNull
  public NestedScrollableHostPhotoView getRoot() {
    return rootView;
  }
}
