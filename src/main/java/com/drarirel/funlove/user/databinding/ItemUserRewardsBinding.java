/*
 * Holds a ConstraintLayout root in a public mutable field, and getRoot returns null until that
 * field is assigned.
 */
package com.drarirel.funlove.user.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemUserRewardsBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
