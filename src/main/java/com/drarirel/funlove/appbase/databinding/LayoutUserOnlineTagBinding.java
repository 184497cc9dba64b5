/*
 * Binds an icon and a label text found under one root view into final fields. bind checks the icon
 * before the label, so the first missing view decides the error. inflate attaches the layout to a
 * non-null parent and binds that parent, which becomes the root.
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

public final class LayoutUserOnlineTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView greetIcon;

  @NonNull
  public final FMTextView labelText;

  public LayoutUserOnlineTagBinding(@NonNull View rootView, @NonNull FMImageView greetIcon,
      @NonNull FMTextView labelText) {
    this.rootView = rootView;
    this.greetIcon = greetIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserOnlineTagBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being sought at each step, so leaving the block carries the failing one out.
    // If the icon is absent, the label lookup never runs and the message names the icon.
    missingId: {
      id = R.id.ivGreet;
      FMImageView greetIcon = ViewBindings.findChildViewById(rootView, id);
      if (greetIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutUserOnlineTagBinding(rootView, greetIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the failing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserOnlineTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_online_tag, parent);
    // Since the views are attached to parent, getRoot on the result returns parent.
    return LayoutUserOnlineTagBinding.bind(parent);
  }
}
