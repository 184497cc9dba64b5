/*
 * Binds the dialog_beauty_feed_back layout, a ConstraintLayout root holding three FMImageViews
 * (bad reviews, close, good reviews) and three FMTextViews (bad reviews, good reviews, title).
 * inflate creates the view tree and passes it to bind. bind resolves all six ids in declaration
 * order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogBeautyFeedBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivBadReviews;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final FMImageView ivGoodReviews;

  @NonNull
  public final FMTextView txtBadReviews;

  @NonNull
  public final FMTextView txtGoodReviews;

  @NonNull
  public final FMTextView txtTitle;

  /**
   * Stores the root and six views unchanged; only bind checks them for null before calling this.
   */
  public DialogBeautyFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivBadReviews, @NonNull FMImageView ivClose,
      @NonNull FMImageView ivGoodReviews, @NonNull FMTextView txtBadReviews,
      @NonNull FMTextView txtGoodReviews, @NonNull FMTextView txtTitle) {
    this.rootView = rootView;
    this.ivBadReviews = ivBadReviews;
    this.ivClose = ivClose;
    this.ivGoodReviews = ivGoodReviews;
    this.txtBadReviews = txtBadReviews;
    this.txtGoodReviews = txtGoodReviews;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attachToRoot is false, the parent provides layout params for the root. Attaching, if
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beauty_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first absent view, so if both ivBadReviews and txtTitle are missing
      // only ivBadReviews is reported.
      id = R.id.ivBadReviews;
      FMImageView ivBadReviews = ViewBindings.findChildViewById(rootView, id);
      if (ivBadReviews == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodReviews;
      FMImageView ivGoodReviews = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodReviews == null) {
        break missingId;
      }

      id = R.id.txtBadReviews;
      FMTextView txtBadReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtBadReviews == null) {
        break missingId;
      }

      id = R.id.txtGoodReviews;
      FMTextView txtGoodReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodReviews == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new DialogBeautyFeedBackBinding((ConstraintLayout) rootView, ivBadReviews, ivClose,
          ivGoodReviews, txtBadReviews, txtGoodReviews, txtTitle);
    }
    // getResourceName converts id into the package:type/entry text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
