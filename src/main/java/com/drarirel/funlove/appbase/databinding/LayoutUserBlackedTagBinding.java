/*
 * Wraps only a root view, with no children looked up. bind throws on null and otherwise stores the
 * view, and inflate attaches the layout to a parent and wraps that parent.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserBlackedTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutUserBlackedTagBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBlackedTagBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", the only check in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUserBlackedTagBinding(rootView);
  }

  @NonNull
  public static LayoutUserBlackedTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_blacked_tag, parent);
    // The returned binding's root is parent, which now holds the inflated views.
    return LayoutUserBlackedTagBinding.bind(parent);
  }
}
