/*
 * Binds the views of the discount variant of the male VIP grid layout to final fields. These
 * include a Lottie animation and a countdown made of hour, minute and second text views. inflate
 * attaches the layout's children to the given parent and binds against that parent, so getRoot
 * returns the caller's container. bind looks up the seven views in a fixed order and returns a
 * binding only when all are found; otherwise it throws for the first missing ID.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutMeGridVipMaleDiscountBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView discountTitleIcon;

  /**
   * Declared as LottieAnimationView, so the view found under R.id.ivRecharge must be of that type,
   * or the assignment in bind fails with a ClassCastException.
   */
  public final LottieAnimationView rechargeAnimation;

  public final ConstraintLayout rechargeLayout;

  public final LinearLayout countDownLayout;

  public final FMTextView hourText;

  public final FMTextView minuteText;

  public final FMTextView secondText;

  public LayoutMeGridVipMaleDiscountBinding(View rootView,
      FMImageView discountTitleIcon, LottieAnimationView rechargeAnimation,
      ConstraintLayout rechargeLayout, LinearLayout countDownLayout,
      FMTextView hourText, FMTextView minuteText,
      FMTextView secondText) {
    this.rootView = rootView;
    this.discountTitleIcon = discountTitleIcon;
    this.rechargeAnimation = rechargeAnimation;
    this.rechargeLayout = rechargeLayout;
    this.countDownLayout = countDownLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeGridVipMaleDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected here, before inflating, because bind needs it as the search root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_grid_vip_male_discount, parent);
    return bind(parent);
  }

  public static LayoutMeGridVipMaleDiscountBinding bind(View rootView) {
    int id;
    // Any null lookup breaks to the error path with id left at the failing ID; for example, a
    // layout without txtMinute stops with id equal to R.id.txtMinute, and txtSecond is never
    // looked up.
    missingId: {
      id = R.id.ivDisCountTitle;
      FMImageView discountTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      LottieAnimationView rechargeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAnimation == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.txtHour;
      FMTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      FMTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      FMTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new LayoutMeGridVipMaleDiscountBinding(rootView, discountTitleIcon, rechargeAnimation,
          rechargeLayout, countDownLayout, hourText, minuteText, secondText);
    }
    // Maps the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
