/*
 * Binds one FMImageView and one FMTextView of the layout_chat_action_video_call layout to final
 * fields. A binding comes either from an existing root view through bind or from inflating the
 * layout into a parent through inflate.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatActionVideoCallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FMTextView tvLabel;

  public LayoutChatActionVideoCallBinding(@NonNull View rootView, @NonNull FMImageView ivIcon,
      @NonNull FMTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatActionVideoCallBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; if ivIcon is found but tvLabel is missing, the
    // exception below names R.id.tvLabel.
    int id;
    missingId: {
      id = R.id.ivIcon;
      FMImageView ivIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView tvLabel = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so both fields of the new binding are
      // non-null.
      return new LayoutChatActionVideoCallBinding(rootView, ivIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatActionVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the layout is inflated into parent and bind is then called on parent, getRoot
    // returns that same parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_chat_action_video_call, parent);
    return bind(parent);
  }
}
