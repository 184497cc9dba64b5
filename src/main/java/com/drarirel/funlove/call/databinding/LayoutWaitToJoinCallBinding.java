/*
 * Binds the incoming-call layout's eight views by id. inflate inflates the layout into the given
 * parent and then binds that parent. bind looks each id up under the root in a fixed order and
 * builds the binding only when every view is found. The first id that is missing ends the search,
 * and bind then throws a NullPointerException naming that resource.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.drarirel.funlove.call.R;

import java.util.Objects;

/** Binding for layout_wait_to_join_call, the full-screen incoming call of a female user. */
public final class LayoutWaitToJoinCallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Field names differ from their ids: acceptButton is tvBtnAccept, answerButton tvBtnAnswer,
   * rejectButton tvBtnReject, remoteName tvRemoteName and tipsText tvTips.
   */
  @NonNull
  public final FMTextView acceptButton;

  @NonNull
  public final FMTextView answerButton;

  @NonNull
  public final RoundedImageView ivRemoteAvatar;

  @NonNull
  public final LinearLayout layoutJoiningOperate;

  @NonNull
  public final FMTextView rejectButton;

  @NonNull
  public final FMTextView remoteName;

  @NonNull
  public final FMTextView tipsText;

  @NonNull
  public final FMTextView tvRoomExpense;

  private LayoutWaitToJoinCallBinding(@NonNull View rootView, @NonNull FMTextView acceptButton,
      @NonNull FMTextView answerButton, @NonNull RoundedImageView ivRemoteAvatar,
      @NonNull LinearLayout layoutJoiningOperate, @NonNull FMTextView rejectButton,
      @NonNull FMTextView remoteName, @NonNull FMTextView tipsText,
      @NonNull FMTextView tvRoomExpense) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.answerButton = answerButton;
    this.ivRemoteAvatar = ivRemoteAvatar;
    this.layoutJoiningOperate = layoutJoiningOperate;
    this.rejectButton = rejectButton;
    this.remoteName = remoteName;
    this.tipsText = tipsText;
    this.tvRoomExpense = tvRoomExpense;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitToJoinCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // LayoutInflater.inflate with a parent and no attach flag attaches the inflated views to
    // parent, so the lookups in bind search under parent.
    inflater.inflate(R.layout.layout_wait_to_join_call, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWaitToJoinCallBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the labeled block can name the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this block. Only when all eight views are found
    // does the block return a binding.
    missingId: {
      id = R.id.tvBtnAccept;
      FMTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvBtnAnswer;
      FMTextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.ivRemoteAvatar;
      RoundedImageView ivRemoteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteAvatar == null) {
        break missingId;
      }

      id = R.id.layoutJoiningOperate;
      LinearLayout layoutJoiningOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoiningOperate == null) {
        break missingId;
      }

      id = R.id.tvBtnReject;
      FMTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tvRemoteName;
      FMTextView remoteName = ViewBindings.findChildViewById(rootView, id);
      if (remoteName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FMTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvRoomExpense;
      FMTextView tvRoomExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomExpense == null) {
        break missingId;
      }

      return new LayoutWaitToJoinCallBinding(rootView, acceptButton, answerButton, ivRemoteAvatar,
          layoutJoiningOperate, rejectButton, remoteName, tipsText, tvRoomExpense);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the error names the
    // layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
