/*
 * Binds the seven views of the audio-call receive buttons, which include a LottieAnimationView and
 * a ConstraintLayout accept button, into one object of public final fields. inflate attaches the
 * layout to a parent that must not be null and binds against it. bind checks each id in order,
 * casts it to its widget type, and builds the binding only when all seven are present.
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

public final class LayoutReceiveAudioCallButtonBinding implements ViewBinding {
  /**
   * After inflate this is the parent ViewGroup the views were attached to.
   */
  public final View rootView;

  /**
   * Bound from R.id.ivAcceptIcon as an FMImageView.
   */
  public final FMImageView acceptIcon;

  public final LinearLayout freeExpenseLayout;

  public final LottieAnimationView acceptAnimView;

  /**
   * Bound from R.id.tvBtnAccept; in this layout that id must be a ConstraintLayout, whereas the
   * invitation bindings cast an id of the same name to FMTextView.
   */
  public final ConstraintLayout acceptButtonLayout;

  public final FMTextView rejectText;

  public final FMTextView freeExpenseText;

  /**
   * Bound from R.id.txtAccept, which is separate from the R.id.tvBtnAccept container above.
   */
  public final FMTextView acceptLabelText;

  public LayoutReceiveAudioCallButtonBinding(final View rootView,
      final FMImageView acceptIcon, final LinearLayout freeExpenseLayout,
      final LottieAnimationView acceptAnimView,
      final ConstraintLayout acceptButtonLayout, final FMTextView rejectText,
      final FMTextView freeExpenseText, final FMTextView acceptLabelText) {
    // Assigns references without null checks; only bind guarantees that they are present.
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.freeExpenseLayout = freeExpenseLayout;
    this.acceptAnimView = acceptAnimView;
    this.acceptButtonLayout = acceptButtonLayout;
    this.rejectText = rejectText;
    this.freeExpenseText = freeExpenseText;
    this.acceptLabelText = acceptLabelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutReceiveAudioCallButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Required because the layout is attached to parent and parent becomes rootView.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_receive_audio_call_button, parent);
    return bind(parent);
  }

  /**
   * Checks seven ids in order and reports only the first one for which ViewBindings.findChildViewById returns null.
   */
  public static LayoutReceiveAudioCallButtonBinding bind(View rootView) {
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
      // The view under R.id.lottieAccept must be a LottieAnimationView or a subclass, otherwise
      // the cast throws ClassCastException.
      LottieAnimationView acceptAnimView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (acceptAnimView == null) {
        break missingId;
      }

      id = R.id.tvBtnAccept;
      // Even though the id name begins with tv, the cast is to ConstraintLayout, so a text view
      // under this id would fail here.
      ConstraintLayout acceptButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnReject;
      FMTextView rejectText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.tvFreeExpense;
      FMTextView freeExpenseText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeExpenseText == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      FMTextView acceptLabelText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptLabelText == null) {
        break missingId;
      }

      return new LayoutReceiveAudioCallButtonBinding(rootView, acceptIcon, freeExpenseLayout,
          acceptAnimView, acceptButtonLayout, rejectText, freeExpenseText, acceptLabelText);
    }
    // Reached only by a break, so id names the first failing lookup, resolved to its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which propagates out of bind and,
    // through it, out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
