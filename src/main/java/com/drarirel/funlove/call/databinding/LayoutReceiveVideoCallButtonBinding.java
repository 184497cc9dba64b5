/*
 * Gives typed access to the receive-video-call button strip. The strip holds an accept control
 * with its own icon, animation and text, a disabled-accept label, a reject control and a
 * free-expense row. bind resolves eight ids below the given root in declaration order and stops at
 * the first absent one with a NullPointerException that names it. inflate attaches the layout to a
 * parent and binds from that parent.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReceiveVideoCallButtonBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView acceptIcon;

  public final LinearLayout freeExpenseLayout;

  public final LottieAnimationView acceptLottie;

  /**
   * The view under R.id.tvBtnAccept is held as a ConstraintLayout. acceptIcon, acceptLottie and
   * acceptText are separate fields found under their own ids.
   */
  public final ConstraintLayout acceptButton;

  /**
   * This comes from R.id.tvBtnAcceptVideoDisable, a different id from acceptButton, so the two are
   * distinct views.
   */
  public final FMTextView acceptVideoDisabled;

  public final FMTextView rejectButton;

  public final FMTextView freeExpense;

  public final FMTextView acceptText;

  /**
   * Trusts its arguments. bind is what rules out nulls before calling this.
   */
  public LayoutReceiveVideoCallButtonBinding(View rootView,
      FMImageView acceptIcon, LinearLayout freeExpenseLayout,
      LottieAnimationView acceptLottie, ConstraintLayout acceptButton,
      FMTextView acceptVideoDisabled, FMTextView rejectButton,
      FMTextView freeExpense, FMTextView acceptText) {
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.freeExpenseLayout = freeExpenseLayout;
    this.acceptLottie = acceptLottie;
    this.acceptButton = acceptButton;
    this.acceptVideoDisabled = acceptVideoDisabled;
    this.rejectButton = rejectButton;
    this.freeExpense = freeExpense;
    this.acceptText = acceptText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutReceiveVideoCallButtonBinding bind(View rootView) {
    // Looks up every child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivAcceptIcon;
      FMImageView acceptIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.layoutFreeExpense;
      LinearLayout freeExpenseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeExpenseLayout == null) {
        break missingId;
      }

      id = R.id.lottieAccept;
      LottieAnimationView acceptLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (acceptLottie == null) {
        break missingId;
      }

      // If R.id.tvBtnAccept resolves to any class other than ConstraintLayout or a subclass, this
      // cast throws ClassCastException instead of reporting a missing view.
      id = R.id.tvBtnAccept;
      ConstraintLayout acceptButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvBtnAcceptVideoDisable;
      FMTextView acceptVideoDisabled = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptVideoDisabled == null) {
        break missingId;
      }

      id = R.id.tvBtnReject;
      FMTextView rejectButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tvFreeExpense;
      FMTextView freeExpense = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeExpense == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      FMTextView acceptText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      return new LayoutReceiveVideoCallButtonBinding(rootView, acceptIcon, freeExpenseLayout,
          acceptLottie, acceptButton, acceptVideoDisabled, rejectButton, freeExpense, acceptText);
    }
    // Example: if tvFreeExpense is absent, the six earlier lookups succeed, id stays at
    // R.id.tvFreeExpense, txtAccept is never tried, and the message ends in id/tvFreeExpense.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutReceiveVideoCallButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here, with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_receive_video_call_button, parent);
    // The returned binding's root is parent, not a new child view.
    return bind(parent);
  }
}
