/*
 * Binds a switch icon and a label text found under one root view into final fields. bind looks the
 * icon up first and then the label, throwing with the missing view's resource name if either
 * lookup returns null. inflate attaches the layout to a given parent and binds that parent.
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

public final class LayoutLabelSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView switchIcon;

  @NonNull
  public final FMTextView labelText;

  public LayoutLabelSwitchBinding(@NonNull View rootView, @NonNull FMImageView switchIcon,
      @NonNull FMTextView labelText) {
    this.rootView = rootView;
    this.switchIcon = switchIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelSwitchBinding bind(@NonNull View rootView) {
    int id;
    // When the icon lookup fails, the label is never searched and id still holds the icon's ID, so
    // the error names the icon.
    missingId: {
      id = R.id.ivSwitch;
      FMImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutLabelSwitchBinding(rootView, switchIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLabelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_label_switch, parent);
    // Binding parent works because the inflater attached the new views as its children.
    return LayoutLabelSwitchBinding.bind(parent);
  }
}
