package com.drarirel.funlove.user.databinding;

import android.widget.RelativeLayout;

import p4.a_2;

/**
 * root is never set in this class, so getRoot returns null until it is assigned.
 */
public final class LayoutRelationshipTabBinding implements a_2 {
  public RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }
}
