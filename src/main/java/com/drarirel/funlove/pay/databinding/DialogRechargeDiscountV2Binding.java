/*
 * Binds the dialog_recharge_discount_v2 layout to thirteen typed child views plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks the children
 * one at a time in a fixed order and builds the binding only after every one has been found. The
 * first absent id ends the search with a NullPointerException that names it, so a partial binding
 * never exists. Callers then work with the public fields directly, such as the price, diamond and
 * countdown texts and the recharge button.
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
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogRechargeDiscountV2Binding implements ViewBinding {
  /**
   * Root view of the layout, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView closeButton;

  @NonNull
  public final FMImageView discountArrow;

  @NonNull
  public final FMImageView titleImage;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Found by R.id.layoutOldPrice; a separate LinearLayout from priceLayout, which bind looks up by
   * R.id.layoutPrice.
   */
  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final FMTextView countDownText;

  @NonNull
  public final FMTextView countDownTipsText;

  /**
   * The diamond and price texts come in pairs: discountDiamondText and discountPriceText from the
   * txtDiscount ids, and originalDiamondText and originalPriceText from the txtOriginal ids.
   */
  @NonNull
  public final FMTextView discountDiamondText;

  @NonNull
  public final FMTextView discountPriceText;

  @NonNull
  public final FMTextView originalDiamondText;

  @NonNull
  public final FMTextView originalPriceText;

  @NonNull
  public final FMTextView rechargeButton;

  /**
   * Assigns the fields without checking them; bind is the caller that ensures none is null.
   */
  public DialogRechargeDiscountV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView closeButton, @NonNull FMImageView discountArrow,
      @NonNull FMImageView titleImage, @NonNull ConstraintLayout content,
      @NonNull LinearLayout oldPriceLayout, @NonNull LinearLayout priceLayout,
      @NonNull FMTextView countDownText, @NonNull FMTextView countDownTipsText,
      @NonNull FMTextView discountDiamondText, @NonNull FMTextView discountPriceText,
      @NonNull FMTextView originalDiamondText, @NonNull FMTextView originalPriceText,
      @NonNull FMTextView rechargeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.discountArrow = discountArrow;
    this.titleImage = titleImage;
    this.content = content;
    this.oldPriceLayout = oldPriceLayout;
    this.priceLayout = priceLayout;
    this.countDownText = countDownText;
    this.countDownTipsText = countDownTipsText;
    this.discountDiamondText = discountDiamondText;
    this.discountPriceText = discountPriceText;
    this.originalDiamondText = originalDiamondText;
    this.originalPriceText = originalPriceText;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDiscountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here (false), so the parent only supplies layout params;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_recharge_discount_v2, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDiscountV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, the value left in id at a break is the first
    // missing view in this order. For example, if only txtDiscountPrice were missing, the ten
    // earlier lookups would pass and the error would name txtDiscountPrice.
    missingId: {
      id = R.id.ivClose;
      FMImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivDiscountArrow;
      FMImageView discountArrow = ViewBindings.findChildViewById(rootView, id);
      if (discountArrow == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      FMImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutOldPrice;
      LinearLayout oldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLayout == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The two countdown texts come from txtCountDown and txtCountDownTips.
      id = R.id.txtCountDown;
      FMTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.txtCountDownTips;
      FMTextView countDownTipsText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTipsText == null) {
        break missingId;
      }

      id = R.id.txtDiscountDiamond;
      FMTextView discountDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (discountDiamondText == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      FMTextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.txtOriginalDiamond;
      FMTextView originalDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (originalDiamondText == null) {
        break missingId;
      }

      id = R.id.txtOriginalPrice;
      FMTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // The last check; getting past it means every field for the constructor is non-null.
      id = R.id.txtRechargeButton;
      FMTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // The root itself is not looked up, so the only check on it is this cast, which throws
      // ClassCastException for any non-ConstraintLayout root.
      return new DialogRechargeDiscountV2Binding((ConstraintLayout) rootView, closeButton,
          discountArrow, titleImage, content, oldPriceLayout, priceLayout, countDownText,
          countDownTipsText, discountDiamondText, discountPriceText, originalDiamondText,
          originalPriceText, rechargeButton);
    }
    // Only reached through a break, and id still holds the failing lookup, so the message names
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
