/*
 * Binds the four views of the layout_me_item layout: inflate adds that layout's views into the
 * given parent and binds the parent as root, and bind looks up each child by ID, throwing if any
 * is absent, so a returned binding holds all four.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMeItemBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivArrow;

  public final FMImageView ivIcon;

  public final FMTextView tvLabel;

  public final FMTextView tvValue;

  public LayoutMeItemBinding(View rootView, FMImageView ivArrow, FMImageView ivIcon,
      FMTextView tvLabel, FMTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected here, since the inflated views are attached to it and then found
    // inside it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_me_item, parent);
    return bind(parent);
  }

  public static LayoutMeItemBinding bind(View rootView) {
    // Each lookup assigns this first, so after a failed lookup it names the missing view.
    int id;
    // Leaving this block by break means a lookup failed; falling through to the return means all
    // four were found.
    missingId: {
      id = R.id.iv_arrow;
      FMImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FMTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FMTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutMeItemBinding(rootView, ivArrow, ivIcon, tvLabel, tvValue);
    }
    // Example: if iv_arrow is missing, the search stops there and the message names iv_arrow even
    // when other views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
