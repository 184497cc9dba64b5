/*
 * Binds the recharge guide card's background image and its title, subtitle and button texts.
 * inflate builds the layout without attaching it, adds it to parent only when attachToParent is
 * true, and returns the result of bind. bind looks up ivBg, tvButton, tvSubTitle and tvTitle in
 * that order and throws NullPointerException naming the first one missing. A layout edit that
 * drops or renames any of them fails as soon as a row is bound.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_balance_recharge_guide, the balance recharge guide: its tappable picture, title, subtitle and button. */
public final class ChatVhBalanceRechargeGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FMImageView ivBg;

  @NonNull
  public final FMTextView tvButton;

  @NonNull
  public final FMTextView tvSubTitle;

  @NonNull
  public final FMTextView tvTitle;

  public ChatVhBalanceRechargeGuideBinding(@NonNull FrameLayout root, @NonNull FMImageView ivBg, @NonNull FMTextView tvButton, @NonNull FMTextView tvSubTitle, @NonNull FMTextView tvTitle) {
    this.root = root;
    this.ivBg = ivBg;
    this.tvButton = tvButton;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhBalanceRechargeGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply the root's layout parameters without adding the view; the
    // view is added below only when asked.
    View root = inflater.inflate(R.layout.chat_vh_balance_recharge_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhBalanceRechargeGuideBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so each throw reads the right resource name.
    int id;
    id = R.id.ivBg;
    FMImageView ivBg = ViewBindings.findChildViewById(rootView, id);
    if (ivBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvButton;
    FMTextView tvButton = ViewBindings.findChildViewById(rootView, id);
    if (tvButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvSubTitle;
    FMTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSubTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvTitle;
    FMTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to FrameLayout, the type the root field requires; any other root type
    // throws ClassCastException.
    return new ChatVhBalanceRechargeGuideBinding((FrameLayout) rootView, ivBg, tvButton, tvSubTitle, tvTitle);
  }
}
