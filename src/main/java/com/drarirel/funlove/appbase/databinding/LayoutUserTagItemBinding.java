/*
 * Binds an icon and a label text found under one root view. bind searches for the icon and then
 * the label, and a null result breaks out to throw with that view's resource name. inflate
 * attaches the layout to a non-null parent before binding parent itself.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserTagItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView addIcon;

  @NonNull
  public final FMTextView labelText;

  public LayoutUserTagItemBinding(@NonNull View rootView, @NonNull FMImageView addIcon,
      @NonNull FMTextView labelText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTagItemBinding bind(@NonNull View rootView) {
    int id;
    // The latest ID searched stays in id, so a break reports exactly the view not found. A present
    // icon with an absent label, for example, reports the label.
    missingId: {
      id = R.id.ivAdd;
      FMImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutUserTagItemBinding(rootView, addIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, which produces a message naming that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_tag_item, parent);
    // parent becomes the root, and the attached views are found among its children.
    return LayoutUserTagItemBinding.bind(parent);
  }
}
