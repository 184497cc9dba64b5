/*
 * Binds the delete icon (ivDelete) and the label (tvLabel) of the layout_user_tag_selected_item
 * layout. bind checks ivDelete before tvLabel and throws a NullPointerException naming the first
 * one missing. inflate requires a parent, attaches the layout to it and binds the parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserTagSelectedItemBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView deleteIcon;

  public final FMTextView labelView;

  public LayoutUserTagSelectedItemBinding(View rootView,
      FMImageView deleteIcon, FMTextView labelView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserTagSelectedItemBinding bind(View rootView) {
    int id;
    // Both views are looked up under rootView with ViewBindings.findChildViewById. If neither
    // exists, the message names ivDelete, because the first break ends the block before tvLabel is
    // tried.
    missingId: {
      id = R.id.ivDelete;
      FMImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new LayoutUserTagSelectedItemBinding(rootView, deleteIcon, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserTagSelectedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the layout joins parent, bind searches parent, and parent becomes the root.
    inflater.inflate(R.layout.layout_user_tag_selected_item, parent);
    return bind(parent);
  }
}
