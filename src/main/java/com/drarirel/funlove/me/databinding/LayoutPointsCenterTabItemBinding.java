/*
 * Exposes a ConstraintLayout as the binding's root; no child views are bound.
 */
package com.drarirel.funlove.me.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutPointsCenterTabItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
