/*
 * Binds the male-side receive-call layout: a background image, the caller's name, type label,
 * basic info and expense, a cover view, an operate container and a no-disturb control. inflate
 * adds the layout to the given parent, and bind then finds nine ids beneath that parent. The
 * result is a binding whose fields are all non-null, or a NullPointerException naming the first
 * absent id.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.widget.CallWaitUserCoverLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReceiveCallMaleBinding implements ViewBinding {
  /**
   * This is the same object handed to bind. For callers of inflate, it is their own parent
   * ViewGroup.
   */
  public final View rootView;

  public final FMImageView bgImage;

  public final LinearLayout expenseLayout;

  public final FrameLayout operateLayout;

  public final FMTextView noDisturbButton;

  public final FMTextView callName;

  public final FMTextView callTypeLabel;

  public final FMTextView expense;

  public final FMTextView userBasicInfo;

  public final CallWaitUserCoverLayout userCover;

  /**
   * The constructor does no checking of its own, so a binding built here directly can hold nulls
   * that bind would have refused.
   */
  public LayoutReceiveCallMaleBinding(View rootView, FMImageView bgImage,
      LinearLayout expenseLayout, FrameLayout operateLayout,
      FMTextView noDisturbButton, FMTextView callName,
      FMTextView callTypeLabel, FMTextView expense,
      FMTextView userBasicInfo, CallWaitUserCoverLayout userCover) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.expenseLayout = expenseLayout;
    this.operateLayout = operateLayout;
    this.noDisturbButton = noDisturbButton;
    this.callName = callName;
    this.callTypeLabel = callTypeLabel;
    this.expense = expense;
    this.userBasicInfo = userBasicInfo;
    this.userCover = userCover;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutReceiveCallMaleBinding bind(View rootView) {
    // Looks up every child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivBg;
      FMImageView bgImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.layoutExpense;
      LinearLayout expenseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.layoutOperate;
      FrameLayout operateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnNoDisturb;
      FMTextView noDisturbButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDisturbButton == null) {
        break missingId;
      }

      // tvCallName, tvCallTypeLabel, tvExpense and tvUserBasicInfo are the same R.id constants the
      // female receive binding uses. Each lookup matches only within the root passed to this bind.
      id = R.id.tvCallName;
      FMTextView callName = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.tvCallTypeLabel;
      FMTextView callTypeLabel = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (callTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      FMTextView expense = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.tvUserBasicInfo;
      FMTextView userBasicInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfo == null) {
        break missingId;
      }

      id = R.id.userCover;
      // userCover must be a CallWaitUserCoverLayout. Any other view class under R.id.userCover
      // fails the cast before the null check runs.
      CallWaitUserCoverLayout userCover = (CallWaitUserCoverLayout) ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      return new LayoutReceiveCallMaleBinding(rootView, bgImage, expenseLayout, operateLayout,
          noDisturbButton, callName, callTypeLabel, expense, userBasicInfo, userCover);
    }
    // id holds the failed lookup here, so when the operate container is absent the message ends in
    // id/layoutOperate, and tvBtnNoDisturb and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutReceiveCallMaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front with an NPE whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_receive_call_male, parent);
    // Binding from parent rather than from the inflated result makes parent the binding's root and
    // the value getRoot returns.
    return bind(parent);
  }
}
