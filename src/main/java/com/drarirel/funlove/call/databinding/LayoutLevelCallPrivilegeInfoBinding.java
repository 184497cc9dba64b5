/*
 * Binds the icon, discount text and level text of the level call privilege layout: inflate
 * attaches the layout to a required parent, and bind resolves three ids, throwing on the first one
 * it cannot find.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLevelCallPrivilegeInfoBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView icon;

  public final FMTextView discountText;

  public final FMTextView levelText;

  public LayoutLevelCallPrivilegeInfoBinding(final View rootView,
      final FMImageView icon, final FMTextView discountText,
      final FMTextView levelText) {
    // Stores the three references unchecked; bind ensures that they are non-null.
    this.rootView = rootView;
    this.icon = icon;
    this.discountText = discountText;
    this.levelText = levelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutLevelCallPrivilegeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent must be non-null because it receives the inflated views and then serves as
    // rootView.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_level_call_privilege_info, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order ivIcon, tvDiscount, tvLevel; for example, if only tvDiscount is
   * absent, the icon lookup passes and the exception names tvDiscount.
   */
  public static LayoutLevelCallPrivilegeInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      FMImageView icon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      FMTextView discountText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FMTextView levelText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new LayoutLevelCallPrivilegeInfoBinding(rootView, icon, discountText, levelText);
    }
    // Turns the failing id into its package:id/entry name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
