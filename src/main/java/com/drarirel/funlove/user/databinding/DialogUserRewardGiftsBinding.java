/*
 * Binds the reward-gifts dialog layout, whose root is a ConstraintLayout, to seven typed child
 * views, among them a RecyclerView, a FrameLayout and a LinearLayout. inflate always inflates
 * detached, adds the root to parent only on request, and delegates to bind. bind resolves the ids
 * one after another and either returns a fully populated holder or throws, naming the first id it
 * could not find. Callers never get a partial binding: either all seven fields are non-null or no
 * instance is made.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserRewardGiftsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FMImageView ivClose;

  public final FMImageView ivTitleIcon;

  public final FrameLayout ivTop;

  public final LinearLayout llBottom;

  public final RecyclerView rlvRewards;

  public final FMTextView tvBtnSure;

  public final FMTextView txtSubTitle;

  public DialogUserRewardGiftsBinding(ConstraintLayout rootView,
      FMImageView ivClose, FMImageView ivTitleIcon, FrameLayout ivTop,
      LinearLayout llBottom, RecyclerView rlvRewards,
      FMTextView tvBtnSure, FMTextView txtSubTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitleIcon = ivTitleIcon;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.rlvRewards = rlvRewards;
    this.tvBtnSure = tvBtnSure;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUserRewardGiftsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_reward_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserRewardGiftsBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      FMImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivTop;
      // The declared type must match the real view class. The generic lookup's result is cast at
      // this assignment, so a mismatch surfaces here as a ClassCastException rather than as the
      // missing-view error.
      FrameLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvRewards;
      RecyclerView rlvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rlvRewards == null) {
        break missingId;
      }

      id = R.id.tvBtnSure;
      FMTextView tvBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSure == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      FMTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor order: ivClose, ivTitleIcon, ivTop, llBottom,
      // rlvRewards, tvBtnSure, txtSubTitle. Swapping two views of the same type, such as ivClose
      // and ivTitleIcon, would still compile but would bind the wrong widget.
      return new DialogUserRewardGiftsBinding((ConstraintLayout) rootView, ivClose, ivTitleIcon,
          ivTop, llBottom, rlvRewards, tvBtnSure, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
