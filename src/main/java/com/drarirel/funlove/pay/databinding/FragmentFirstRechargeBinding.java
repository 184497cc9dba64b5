/*
 * Binds the fragment_first_recharge layout to its title, goods, reward and purchase-button areas.
 * inflate creates the tree and passes the root to bind. bind looks up each required child by id,
 * stopping at the first absent one with an exception that names it. The container field is the
 * root view itself rather than a child, so container and rootView are the same ConstraintLayout.
 * Two fields use this module's own widget types, DiamondPurchaseButtonLayout and
 * FirstRechargeRewardLayout, so the layout must declare those exact classes at the matching ids.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseButtonLayout;
import com.drarirel.funlove.pay.firstRecharge.widget.FirstRechargeRewardLayout;
import com.dorrolia.baseui.widget.FMImageView;

public final class FragmentFirstRechargeBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot; the container field points to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView closeButton;

  @NonNull
  public final FMImageView titleIcon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as DiamondPurchaseButtonLayout, so the view at R.id.layoutPurchaseButton must be that
   * class or one derived from it.
   */
  @NonNull
  public final DiamondPurchaseButtonLayout purchaseButton;

  @NonNull
  public final FirstRechargeRewardLayout rewardLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Stores the arguments without checking them; bind passes the root cast to ConstraintLayout for
   * both rootView and container.
   */
  public FragmentFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView closeButton, @NonNull FMImageView titleIcon,
      @NonNull ConstraintLayout content, @NonNull LinearLayout goodsLayout,
      @NonNull ConstraintLayout container, @NonNull DiamondPurchaseButtonLayout purchaseButton,
      @NonNull FirstRechargeRewardLayout rewardLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleIcon = titleIcon;
    this.content = content;
    this.goodsLayout = goodsLayout;
    this.container = container;
    this.purchaseButton = purchaseButton;
    this.rewardLayout = rewardLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params; whether to attach is decided on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_first_recharge, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assigned just before each lookup is the one reported if that lookup returns null. For
    // example, a missing layoutReward stops the search after layoutPurchaseButton and reports
    // layoutReward.
    missingId: {
      id = R.id.ivBtnClose;
      FMImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      FMImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      // The root stands in for this field, so it needs no lookup or null check; this cast throws
      // ClassCastException for a root of any other type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layoutPurchaseButton;
      DiamondPurchaseButtonLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      FirstRechargeRewardLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every child has been found by this point, so each constructor argument is non-null.
      return new FragmentFirstRechargeBinding((ConstraintLayout) rootView, closeButton, titleIcon,
          content, goodsLayout, container, purchaseButton, rewardLayout, titleLayout);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
