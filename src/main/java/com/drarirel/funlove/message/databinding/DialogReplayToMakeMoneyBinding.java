/*
 * Binds the dialog_replay_to_make_money layout under a ConstraintLayout root. inflate builds the
 * layout, and bind looks up three image views and three text views by ID. All of them are kept in
 * final public fields, read through getRoot and the fields.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogReplayToMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivBg;

  @NonNull
  public final FMImageView ivLabel;

  @NonNull
  public final FMImageView ivTopBg;

  @NonNull
  public final FMTextView tvButtonReply;

  @NonNull
  public final FMTextView tvButtonSetting;

  @NonNull
  public final FMTextView tvTitle;

  public DialogReplayToMakeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivBg, @NonNull FMImageView ivLabel, @NonNull FMImageView ivTopBg,
      @NonNull FMTextView tvButtonReply, @NonNull FMTextView tvButtonSetting,
      @NonNull FMTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLabel = ivLabel;
    this.ivTopBg = ivTopBg;
    this.tvButtonReply = tvButtonReply;
    this.tvButtonSetting = tvButtonSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplayToMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs,
    // rather than the parent. The parent only lends layout parameters until addView optionally
    // attaches the root.
    View root = inflater.inflate(R.layout.dialog_replay_to_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplayToMakeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. Lookups
    // run in field order from ivBg through tvTitle, so if both ivLabel and tvTitle are absent,
    // only ivLabel is reported.
    missingId: {
      id = R.id.ivBg;
      FMImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      FMImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      FMImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvButtonReply;
      FMTextView tvButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonReply == null) {
        break missingId;
      }

      id = R.id.tvButtonSetting;
      FMTextView tvButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogReplayToMakeMoneyBinding((ConstraintLayout) rootView, ivBg, ivLabel,
          ivTopBg, tvButtonReply, tvButtonSetting, tvTitle);
    }
    // A missing child is reported as a NullPointerException whose message carries the full
    // resource name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
