/*
 * Wraps only a root view, with no child lookups. bind rejects null and stores the view, and
 * inflate attaches the layout to a parent and wraps that parent.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserAvatarAuthTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutUserAvatarAuthTagBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarAuthTagBinding bind(@NonNull View rootView) {
    // This is the only validation bind performs, since there are no child IDs to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUserAvatarAuthTagBinding(rootView);
  }

  @NonNull
  public static LayoutUserAvatarAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_avatar_auth_tag, parent);
    // The binding holds only parent, so the inflated views can be reached only through getRoot.
    return LayoutUserAvatarAuthTagBinding.bind(parent);
  }
}
