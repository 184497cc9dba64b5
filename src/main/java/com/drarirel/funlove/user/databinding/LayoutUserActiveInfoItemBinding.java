/*
 * Binds the ConstraintLayout root and three children of layout_user_active_info_item: an
 * FMImageView and two FMTextViews. inflate creates a separate root, using parent only for layout
 * parameters, and attaches it only when attachToParent is true. bind then runs on that new root.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserActiveInfoItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FMImageView ivBg;

  public final FMTextView tvData;

  public final FMTextView tvDesc;

  public LayoutUserActiveInfoItemBinding(ConstraintLayout rootView,
      FMImageView ivBg, FMTextView tvData, FMTextView tvDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvData = tvData;
    this.tvDesc = tvDesc;
  }

  public static LayoutUserActiveInfoItemBinding bind(View view) {
    int id = R.id.ivBg;
    FMImageView ivBg = (FMImageView)ViewBindings.findChildViewById(view, id);
    if (ivBg != null) {
      id = R.id.tvData;
      FMTextView tvData = (FMTextView)ViewBindings.findChildViewById(view, id);
      if (tvData != null) {
        id = R.id.tvDesc;
        FMTextView tvDesc = (FMTextView)ViewBindings.findChildViewById(view, id);
        if (tvDesc != null)
          return new LayoutUserActiveInfoItemBinding((ConstraintLayout)view, ivBg, tvData, tvDesc);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then never called.
   */
  public static LayoutUserActiveInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_user_active_info_item, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
