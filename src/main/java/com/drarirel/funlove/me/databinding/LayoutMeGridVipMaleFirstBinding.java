/*
 * Binds the single recharge icon of the layout_me_grid_vip_male_first layout. inflate attaches the
 * layout to the given parent and binds against it, and bind throws when the icon cannot be found,
 * so a returned binding always holds a non-null icon.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;

import java.util.Objects;

public final class LayoutMeGridVipMaleFirstBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView rechargeIcon;

  public LayoutMeGridVipMaleFirstBinding(View rootView,
      FMImageView rechargeIcon) {
    this.rootView = rootView;
    this.rechargeIcon = rechargeIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeGridVipMaleFirstBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent before inflating, since the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_grid_vip_male_first, parent);
    return bind(parent);
  }

  public static LayoutMeGridVipMaleFirstBinding bind(View rootView) {
    int id;
    // With only one lookup, this block either returns the binding or falls through to the
    // exception naming ivRecharge.
    missingId: {
      id = R.id.ivRecharge;
      FMImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      return new LayoutMeGridVipMaleFirstBinding(rootView, rechargeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
