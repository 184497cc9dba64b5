/*
 * Holds an FMImageView root in a public mutable field, and getRoot returns null until that field
 * is assigned.
 */
package com.drarirel.funlove.user.databinding;

import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoCaseBinding implements ViewBinding {
  public FMImageView rootView;

  @Override
  public FMImageView getRoot() {
    return rootView;
  }
}
