/*
 * Binds the adapter_invited_user_item layout, a ConstraintLayout root with an online tag image, a
 * RoundedImageView avatar and three FMTextViews (tvName, tvInfo, tvBottomMessage). inflate builds
 * the item tree and bind resolves its five ids in order. bind returns a binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class AdapterInvitedUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivUserOnlineTag;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final FMTextView tvBottomMessage;

  @NonNull
  public final FMTextView tvInfo;

  @NonNull
  public final FMTextView tvName;

  /**
   * Holds the views exactly as passed. Absence is detected only in bind, so this constructor
   * accepts whatever the caller supplies.
   */
  public AdapterInvitedUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivUserOnlineTag, @NonNull RoundedImageView rivAvatar,
      @NonNull FMTextView tvBottomMessage, @NonNull FMTextView tvInfo, @NonNull FMTextView tvName) {
    this.rootView = rootView;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.rivAvatar = rivAvatar;
    this.tvBottomMessage = tvBottomMessage;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added. The optional addView below needs parent non-null.
    View root = inflater.inflate(R.layout.adapter_invited_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitedUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If ivUserOnlineTag is absent the block exits here and the message names ivUserOnlineTag,
      // even if later views are missing too.
      id = R.id.ivUserOnlineTag;
      FMImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBottomMessage;
      FMTextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FMTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the cast needs a ConstraintLayout
      // root.
      return new AdapterInvitedUserItemBinding((ConstraintLayout) rootView, ivUserOnlineTag,
          rivAvatar, tvBottomMessage, tvInfo, tvName);
    }
    // getResourceName turns the int id into readable package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
