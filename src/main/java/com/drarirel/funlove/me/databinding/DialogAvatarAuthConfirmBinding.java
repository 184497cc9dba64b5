/*
 * Binds the dialog_avatar_auth_confirm layout, a LinearLayout root with a RoundedImageView avatar,
 * a close image, a message text, negative and positive button texts and a divider view. inflate
 * builds the tree and bind resolves the six child ids in order. A NullPointerException names the
 * first absent one. layoutContent is not looked up: it is the root itself, so rootView and
 * layoutContent refer to the same object.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class DialogAvatarAuthConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FMImageView ivBtnClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FMTextView tvMessage;

  @NonNull
  public final FMTextView tvNegativeButton;

  @NonNull
  public final FMTextView tvPositiveButton;

  @NonNull
  public final View vBtnDivider;

  /**
   * When created through bind, layoutContent is the same LinearLayout as rootView; the constructor
   * itself does not enforce this.
   */
  public DialogAvatarAuthConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull FMImageView ivBtnClose,
      @NonNull LinearLayout layoutContent, @NonNull FMTextView tvMessage,
      @NonNull FMTextView tvNegativeButton, @NonNull FMTextView tvPositiveButton,
      @NonNull View vBtnDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtnClose = ivBtnClose;
    this.layoutContent = layoutContent;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.vBtnDivider = vBtnDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while still using the parent's layout params.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_avatar_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarAuthConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      FMImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      // The root itself serves as layoutContent, so there is no id lookup or null check here and
      // id is not updated.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tvMessage;
      FMTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      FMTextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      FMTextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      // vBtnDivider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      id = R.id.vBtnDivider;
      View vBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider == null) {
        break missingId;
      }

      return new DialogAvatarAuthConfirmBinding((LinearLayout) rootView, ivAvatar, ivBtnClose,
          layoutContent, tvMessage, tvNegativeButton, tvPositiveButton, vBtnDivider);
    }
    // id names the last lookup attempted, rendered as package:type/entry; for example,
    // tvPositiveButton if it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
