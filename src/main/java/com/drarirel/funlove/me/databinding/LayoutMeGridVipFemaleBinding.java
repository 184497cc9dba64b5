/*
 * Binds the views of the female VIP grid layout to typed fields so callers can reach them without
 * repeated lookups. inflate adds the layout's children directly into the given parent and hands
 * that parent to bind, so the binding's root is the parent container itself. bind looks up twelve
 * child views by ID in a fixed order. It either builds the binding with all of them or throws on
 * the first one it cannot find. Every field is final and set once, in the constructor.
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

public final class LayoutMeGridVipFemaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding is built through inflate, this is the parent the layout
   * was inflated into, not a view created for this binding.
   */
  public final View rootView;

  public final FMImageView integralIcon;

  public final FMImageView openVipIcon;

  public final FMImageView rechargeIcon;

  public final ConstraintLayout integralLayout;

  public final ConstraintLayout openVipLayout;

  public final ConstraintLayout rechargeLayout;

  public final FMTextView myPoints;

  public final FMTextView myVip;

  public final FMImageView activateVipIcon;

  public final FMImageView chargeIcon;

  public final FMTextView giftText;

  public final FMTextView integralText;

  public LayoutMeGridVipFemaleBinding(View rootView,
      FMImageView integralIcon, FMImageView openVipIcon,
      FMImageView rechargeIcon, ConstraintLayout integralLayout,
      ConstraintLayout openVipLayout, ConstraintLayout rechargeLayout,
      FMTextView myPoints, FMTextView myVip,
      FMImageView activateVipIcon, FMImageView chargeIcon,
      FMTextView giftText, FMTextView integralText) {
    // There are no null checks here; bind reaches this constructor only after each lookup has
    // returned a view, so bindings built by bind hold no null field.
    this.rootView = rootView;
    this.integralIcon = integralIcon;
    this.openVipIcon = openVipIcon;
    this.rechargeIcon = rechargeIcon;
    this.integralLayout = integralLayout;
    this.openVipLayout = openVipLayout;
    this.rechargeLayout = rechargeLayout;
    this.myPoints = myPoints;
    this.myVip = myVip;
    this.activateVipIcon = activateVipIcon;
    this.chargeIcon = chargeIcon;
    this.giftText = giftText;
    this.integralText = integralText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeGridVipFemaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // anything is inflated; without a parent there is no container to attach the children to or to
    // search in.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the children join the
    // caller's hierarchy immediately.
    inflater.inflate(R.layout.layout_me_grid_vip_female, parent);
    // Binds against parent, because the looked-up IDs now live among parent's children.
    return bind(parent);
  }

  public static LayoutMeGridVipFemaleBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each lookup so that a break
    // leaves it naming the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and reaching the return
    // means all twelve views were found; for example, if ivOpenVip is absent, id still holds
    // R.id.ivOpenVip at the break and the later IDs are never searched.
    missingId: {
      id = R.id.ivIntegral;
      FMImageView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenVip;
      FMImageView openVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (openVipIcon == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      FMImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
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

      id = R.id.myPoints;
      FMTextView myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.myVip;
      FMTextView myVip = ViewBindings.findChildViewById(rootView, id);
      if (myVip == null) {
        break missingId;
      }

      id = R.id.txtActivateVIP;
      FMImageView activateVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (activateVipIcon == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      FMImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.txtGift;
      FMTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.txtIntegral;
      FMTextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, where several neighbours share
      // the type FMImageView or FMTextView, so a swap would still compile and bind the wrong view.
      return new LayoutMeGridVipFemaleBinding(rootView, integralIcon, openVipIcon, rechargeIcon,
          integralLayout, openVipLayout, rechargeLayout, myPoints, myVip, activateVipIcon,
          chargeIcon, giftText, integralText);
    }
    // Turns the numeric ID into its full resource name so the message identifies the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
