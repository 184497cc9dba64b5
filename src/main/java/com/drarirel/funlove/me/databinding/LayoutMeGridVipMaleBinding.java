/*
 * Binds the seven child views of the male VIP grid layout to final fields. inflate attaches the
 * layout's children to the given parent and passes that parent to bind, so getRoot returns the
 * parent container. bind checks the IDs in a fixed order and throws on the first one it cannot
 * find, so it returns a binding only when every view is present.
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

public final class LayoutMeGridVipMaleBinding implements ViewBinding {
  /**
   * This is the view that bind searched; when the binding comes from inflate, it is the caller's
   * parent.
   */
  public final View rootView;

  public final FMImageView openVipIcon;

  public final ConstraintLayout integralLayout;

  public final ConstraintLayout openVipLayout;

  public final ConstraintLayout rechargeLayout;

  public final FMTextView myVipText;

  public final FMImageView activateVipIcon;

  public final FMImageView integralIcon;

  public LayoutMeGridVipMaleBinding(View rootView,
      FMImageView openVipIcon, ConstraintLayout integralLayout,
      ConstraintLayout openVipLayout, ConstraintLayout rechargeLayout,
      FMTextView myVipText, FMImageView activateVipIcon,
      FMImageView integralIcon) {
    this.rootView = rootView;
    this.openVipIcon = openVipIcon;
    this.integralLayout = integralLayout;
    this.openVipLayout = openVipLayout;
    this.rechargeLayout = rechargeLayout;
    this.myVipText = myVipText;
    this.activateVipIcon = activateVipIcon;
    this.integralIcon = integralIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeGridVipMaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails fast on a null parent, since the children are attached to it and then looked up under
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_grid_vip_male, parent);
    return bind(parent);
  }

  public static LayoutMeGridVipMaleBinding bind(View rootView) {
    int id;
    // Falling out of this block means a lookup returned null, and id still holds the ID that
    // failed; for example, if layoutRecharge is absent, id is R.id.layoutRecharge and no later ID
    // is tried.
    missingId: {
      id = R.id.ivOpenVip;
      FMImageView openVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (openVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutIntegral;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.layoutOpenVIP;
      ConstraintLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // The field is named myVipText but is bound from the ID myVip; when renaming either one,
      // search by the ID.
      id = R.id.myVip;
      FMTextView myVipText = ViewBindings.findChildViewById(rootView, id);
      if (myVipText == null) {
        break missingId;
      }

      id = R.id.txtActivateVIP;
      FMImageView activateVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (activateVipIcon == null) {
        break missingId;
      }

      id = R.id.txtIntegral;
      FMImageView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      return new LayoutMeGridVipMaleBinding(rootView, openVipIcon, integralLayout, openVipLayout,
          rechargeLayout, myVipText, activateVipIcon, integralIcon);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
