/*
 * Wraps a public, reassignable ConstraintLayout field; getRoot returns whatever that field
 * currently holds.
 */
package com.drarirel.funlove.message.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdapterMessageHistoryListItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
