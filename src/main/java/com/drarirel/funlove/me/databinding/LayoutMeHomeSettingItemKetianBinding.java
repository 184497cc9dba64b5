/*
 * Binds the icon and label of a single home setting item layout to final fields. inflate attaches
 * the layout's children to the given parent and binds against it, so the binding's root is that
 * parent. bind throws if either view is missing, so a returned binding holds both.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutMeHomeSettingItemKetianBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView icon;

  public final FMTextView labelText;

  public LayoutMeHomeSettingItemKetianBinding(View rootView, FMImageView icon,
      FMTextView labelText) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeHomeSettingItemKetianBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, because bind searches under it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_home_setting_item_ketian, parent);
    return bind(parent);
  }

  public static LayoutMeHomeSettingItemKetianBinding bind(View rootView) {
    int id;
    // ivIcon is searched before tvLabel, so if both are missing, the exception names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      FMImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutMeHomeSettingItemKetianBinding(rootView, icon, labelText);
    }
    // Reports the failing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
