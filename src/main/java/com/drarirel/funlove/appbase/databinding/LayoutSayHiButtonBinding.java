/*
 * Binds an icon and a label text found under one root view. bind looks up the icon and then the
 * label and throws with the first missing view's resource name. inflate attaches the layout's
 * views to a non-null parent and binds that parent as the root.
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

public final class LayoutSayHiButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView iconView;

  @NonNull
  public final FMTextView labelText;

  public LayoutSayHiButtonBinding(@NonNull View rootView, @NonNull FMImageView iconView,
      @NonNull FMTextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSayHiButtonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means the break leaves the failing ID behind. A present icon
    // with an absent label, for example, reports the label.
    missingId: {
      id = R.id.ivIcon;
      FMImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutSayHiButtonBinding(rootView, iconView, labelText);
    }
    // The name of the missing resource goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSayHiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_say_hi_button, parent);
    return LayoutSayHiButtonBinding.bind(parent);
  }
}
