/*
 * Binds four child views of the layout_me_grid_vip_male_normal layout to final fields: the
 * recharge icon and its container, plus a charge icon and gift text. inflate attaches the layout's
 * children to the given parent and passes that parent to bind, so the binding's root is the
 * caller's container. bind looks up the IDs in a fixed order and throws on the first one missing.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutMeGridVipMaleNormalBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView rechargeIcon;

  public final ConstraintLayout rechargeLayout;

  /**
   * Bound from R.id.txtCharge but declared as FMImageView, so the view found there must be of that
   * class, or bind throws a ClassCastException.
   */
  public final FMImageView chargeIcon;

  public final FMTextView chargeGiftText;

  public LayoutMeGridVipMaleNormalBinding(View rootView,
      FMImageView rechargeIcon, ConstraintLayout rechargeLayout,
      FMImageView chargeIcon, FMTextView chargeGiftText) {
    this.rootView = rootView;
    this.rechargeIcon = rechargeIcon;
    this.rechargeLayout = rechargeLayout;
    this.chargeIcon = chargeIcon;
    this.chargeGiftText = chargeGiftText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeGridVipMaleNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here, before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_grid_vip_male_normal, parent);
    return bind(parent);
  }

  public static LayoutMeGridVipMaleNormalBinding bind(View rootView) {
    int id;
    // id always holds the ID being searched, so when a lookup returns null, the break carries that
    // ID to the message; for example, a missing txtChargeGift is reported only after the first
    // three views were found.
    missingId: {
      id = R.id.ivRecharge;
      FMImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      FMImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.txtChargeGift;
      FMTextView chargeGiftText = ViewBindings.findChildViewById(rootView, id);
      if (chargeGiftText == null) {
        break missingId;
      }

      return new LayoutMeGridVipMaleNormalBinding(rootView, rechargeIcon, rechargeLayout,
          chargeIcon, chargeGiftText);
    }
    // Builds the message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
