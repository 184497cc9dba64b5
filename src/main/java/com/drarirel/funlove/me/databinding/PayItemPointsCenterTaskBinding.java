/*
 * Exposes a CardView as the binding's root; no child views are bound.
 */
package com.drarirel.funlove.me.databinding;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class PayItemPointsCenterTaskBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    // Narrowed return type lets callers use CardView methods directly.
    return rootView;
  }
}
