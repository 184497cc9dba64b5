/*
 * Inflates the discount notification layout and binds its six required text views into non-null
 * fields. The hour, minute and second of the count-down each get their own view. inflate always
 * inflates detached, using parent only for layout params, and adds the root to parent itself when
 * attachToParent is true; bind then searches that root. bind walks the ids in a fixed order inside
 * a labelled block and leaves the block at the first missing view. A single throw after the block
 * then reports whichever id was current. The root must be a LinearLayout.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;

/**
 * Holds the title, count-down tip and (hour, minute, second) texts and the buy button of
 * layout_pay_discount_notification_layout.
 */
public final class LayoutPayDiscountNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvButton;

  private LayoutPayDiscountNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDiscountNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for a detached inflate, but attaching needs one: attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pay_discount_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDiscountNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of missingId skips the return, so the code
    // after the block sees the id that failed. For example, a missing tvMinute reports
    // R.id.tvMinute, even though tvTitle, tvMessage and tvHour were found.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }
      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }
      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }
      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      return new LayoutPayDiscountNotificationLayoutBinding((LinearLayout) rootView, tvTitle, tvMessage,
          tvHour, tvMinute, tvSecond, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
