/*
 * Binds the two TextViews of the layout_user_photo_preview_edit layout, tvBtnDelete and
 * tvBtnUpdateAvatar, to deleteButton and updateAvatarButton. bind checks them in that order and
 * throws a NullPointerException naming the first one not found. inflate needs a non-null parent,
 * inflates the layout into it and binds the parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.funlove.user.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserPhotoPreviewEditBinding implements ViewBinding {
  public final View rootView;

  public final TextView deleteButton;

  public final TextView updateAvatarButton;

  public LayoutUserPhotoPreviewEditBinding(View rootView,
      TextView deleteButton, TextView updateAvatarButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.updateAvatarButton = updateAvatarButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserPhotoPreviewEditBinding bind(View rootView) {
    int id;
    // If only tvBtnUpdateAvatar is missing, deleteButton is found first. The second lookup then
    // breaks out with id set to tvBtnUpdateAvatar, giving a message that ends in
    // id/tvBtnUpdateAvatar.
    missingId: {
      id = R.id.tvBtnDelete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tvBtnUpdateAvatar;
      TextView updateAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarButton == null) {
        break missingId;
      }

      return new LayoutUserPhotoPreviewEditBinding(rootView, deleteButton, updateAvatarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserPhotoPreviewEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, so the binding's root is parent.
    inflater.inflate(R.layout.layout_user_photo_preview_edit, parent);
    return bind(parent);
  }
}
