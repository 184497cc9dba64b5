/*
 * Exposes the RoundedImageView of the layout_chat_user_avatar layout as a final field, found
 * either under an existing root view by bind or after inflate has inflated the layout into a
 * caller's parent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatUserAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  public LayoutChatUserAvatarBinding(@NonNull View rootView, @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The cast expects the view with this id to be a RoundedImageView; a view of another type
      // under that id raises ClassCastException here.
      RoundedImageView ivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new LayoutChatUserAvatarBinding(rootView, ivAvatar);
    }
    // Only ivAvatar can be missing at this point, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent, so the returned binding's root is parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_chat_user_avatar, parent);
    return bind(parent);
  }
}
