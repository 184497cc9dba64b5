/*
 * Holds final references to five views of the layout_guide_card_content_small layout: an
 * FMImageView, a ConstraintLayout and three FMTextView children. Its field names, types and lookup
 * order are the same as in LayoutGuideCardContentNormalBinding; only the layout resource that
 * inflate uses is different. bind either returns a fully filled binding or throws at the first
 * missing id.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGuideCardContentSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivBg;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final FMTextView tvButton;

  @NonNull
  public final FMTextView tvContent;

  @NonNull
  public final FMTextView tvSubTitle;

  /**
   * Assigns the five views without any check; passing null here would not fail until a caller uses
   * that field.
   */
  public LayoutGuideCardContentSmallBinding(@NonNull View rootView, @NonNull FMImageView ivBg,
      @NonNull ConstraintLayout rlContent, @NonNull FMTextView tvButton,
      @NonNull FMTextView tvContent, @NonNull FMTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlContent = rlContent;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideCardContentSmallBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when ivBg resolves but rlContent does not, id stays at
    // R.id.rlContent and the message names that view.
    int id;
    missingId: {
      id = R.id.ivBg;
      FMImageView ivBg = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // The view found under rlContent must be a ConstraintLayout, or the cast throws
      // ClassCastException before the null check.
      ConstraintLayout rlContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvButton;
      FMTextView tvButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FMTextView tvContent = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FMTextView tvSubTitle = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new LayoutGuideCardContentSmallBinding(rootView, ivBg, rlContent, tvButton, tvContent,
          tvSubTitle);
    }
    // Reached only after a break; getResourceName turns the id of the view that was not found into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGuideCardContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked before inflation because the views are attached directly under it, and
    // bind then treats parent as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_guide_card_content_small, parent);
    return bind(parent);
  }
}
