/*
 * Binds the video call invite row from chat_vh_video_chat_invite under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind checks the picture, the cost text and the
 * message text in that order, and throws on the first that is missing, so every field of a
 * returned binding is set.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_video_chat_invite, a video call invite: its tappable picture, HTML text and cost. */
public final class ChatVhVideoChatInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FMImageView ivTipsBg;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns the views without validation. Callers other than bind must pass non-null views from
   * one tree of this layout.
   */
  public ChatVhVideoChatInviteBinding(@NonNull ConstraintLayout root, @NonNull FMImageView ivTipsBg, @NonNull TextView tvExpense, @NonNull TextView tvMessage) {
    this.root = root;
    this.ivTipsBg = ivTipsBg;
    this.tvExpense = tvExpense;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhVideoChatInviteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false applies the parent's layout params without attaching the view. The view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_video_chat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhVideoChatInviteBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivTipsBg, tvExpense, tvMessage. If tvExpense and tvMessage were both
    // missing, the message would name tvExpense.
    id = R.id.ivTipsBg;
    FMImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
    if (ivTipsBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvExpense;
    // Both text views are inferred as TextView. A view that is not a TextView under either id
    // throws ClassCastException.
    TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
    if (tvExpense == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvMessage;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws unless the layout's top element is a ConstraintLayout.
    return new ChatVhVideoChatInviteBinding((ConstraintLayout) rootView, ivTipsBg, tvExpense, tvMessage);
  }
}
