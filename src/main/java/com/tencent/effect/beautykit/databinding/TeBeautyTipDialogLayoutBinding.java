/*
 * Binds a tip dialog layout with a title, a message text, a line view and left and right buttons
 * under a ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add
 * the root to a parent, and hand it to bind. bind looks the five children up in a fixed order and
 * throws naming the first missing ID.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.effect.beautykit.R;

/**
 * Instances are built only through bind; the fields are final and public, so callers read the
 * buttons and texts directly.
 */
public final class TeBeautyTipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tipDialogLeftBtn;

  @NonNull
  public final View tipDialogLine;

  @NonNull
  public final TextView tipDialogMsgTv;

  @NonNull
  public final Button tipDialogRightBtn;

  @NonNull
  public final TextView tipDialogTitle;

  private TeBeautyTipDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tipDialogLeftBtn, @NonNull View tipDialogLine,
      @NonNull TextView tipDialogMsgTv, @NonNull Button tipDialogRightBtn,
      @NonNull TextView tipDialogTitle) {
    this.rootView = rootView;
    this.tipDialogLeftBtn = tipDialogLeftBtn;
    this.tipDialogLine = tipDialogLine;
    this.tipDialogMsgTv = tipDialogMsgTv;
    this.tipDialogRightBtn = tipDialogRightBtn;
    this.tipDialogTitle = tipDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeBeautyTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.te_beauty_tip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeBeautyTipDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      // Lookups go left button, line, message, right button, title, so when several are absent the
      // error names the earliest; for example, missing both buttons reports tip_dialog_left_btn.
      id = R.id.tip_dialog_left_btn;
      Button tipDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.tip_dialog_line;
      View tipDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogLine == null) {
        break missingId;
      }

      id = R.id.tip_dialog_msg_tv;
      TextView tipDialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogMsgTv == null) {
        break missingId;
      }

      id = R.id.tip_dialog_right_btn;
      Button tipDialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogRightBtn == null) {
        break missingId;
      }

      id = R.id.tip_dialog_title;
      TextView tipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TeBeautyTipDialogLayoutBinding((ConstraintLayout) rootView, tipDialogLeftBtn,
          tipDialogLine, tipDialogMsgTv, tipDialogRightBtn, tipDialogTitle);
    }
    // Resolves the failing int ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
