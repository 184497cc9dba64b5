/*
 * Binds five typed child views of the layout_in_review_item layout: two FMImageView, two
 * FMTextView and one TextView. inflate requires a non-null parent, attaches the layout to it and
 * binds against the parent, so getRoot returns the parent. bind never builds a partial binding,
 * because the first missing child ends the lookups with an exception.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInReviewItemBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivArrow;

  public final FMImageView ivIcon;

  public final TextView tvInReview;

  public final FMTextView tvLabel;

  public final FMTextView tvValue;

  public LayoutInReviewItemBinding(View rootView, FMImageView ivArrow,
      FMImageView ivIcon, TextView tvInReview, FMTextView tvLabel,
      FMTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvInReview = tvInReview;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * The first lookup uses R.id.iv_arrow while the field is ivArrow. The lookup order is ivArrow,
   * ivIcon, tvInReview, tvLabel, tvValue, and id always holds the one being checked. So if the
   * first three exist and tvLabel is absent, the message names R.id.tvLabel.
   */
  public static LayoutInReviewItemBinding bind(View view) {
    int id = R.id.iv_arrow;
    FMImageView ivArrow = (FMImageView)ViewBindings.findChildViewById(view, id);
    if (ivArrow != null) {
      id = R.id.ivIcon;
      FMImageView ivIcon = (FMImageView)ViewBindings.findChildViewById(view, id);
      if (ivIcon != null) {
        id = R.id.tvInReview;
        TextView tvInReview = (TextView)ViewBindings.findChildViewById(view, id);
        if (tvInReview != null) {
          id = R.id.tvLabel;
          FMTextView tvLabel = (FMTextView)ViewBindings.findChildViewById(view, id);
          if (tvLabel != null) {
            id = R.id.tvValue;
            FMTextView tvValue = (FMTextView)ViewBindings.findChildViewById(view, id);
            if (tvValue != null)
              return new LayoutInReviewItemBinding(view, ivArrow, ivIcon, tvInReview, tvLabel, tvValue);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutInReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with the message parent before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_in_review_item, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
