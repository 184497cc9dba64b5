/*
 * Exposes a RelativeLayout root that callers assign directly; getRoot returns whatever was set, or
 * null before any assignment.
 */
package com.drarirel.funlove.user.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRelationshipTabBinding implements ViewBinding {
  public RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }
}
