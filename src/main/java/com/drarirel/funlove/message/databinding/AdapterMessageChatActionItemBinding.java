/*
 * Wraps a public, reassignable FrameLayout field; getRoot returns whatever that field holds at the
 * time.
 */
package com.drarirel.funlove.message.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterMessageChatActionItemBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
