/*
 * Binds a comment row's views to typed fields: avatar, like icon and count, nickname row, content,
 * reply labels and time. Unlike the fragment and dialog bindings here, inflate adds the layout's
 * views straight into the given parent and then binds against that parent. The binding's root is
 * therefore the caller's container rather than a new view. bind resolves nine ids in a fixed order
 * and throws naming the first one absent.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentCommentBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received. Through inflate it is the parent that
   * was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final FMImageView likeIcon;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final FMTextView contentText;

  @NonNull
  public final FMTextView likeCountText;

  @NonNull
  public final FMTextView nicknameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyNicknameText;

  @NonNull
  public final FMTextView timeText;

  public LayoutMomentCommentBinding(@NonNull View rootView,
      @NonNull RoundedImageView avatarImage, @NonNull FMImageView likeIcon,
      @NonNull LinearLayout nicknameLayout, @NonNull FMTextView contentText,
      @NonNull FMTextView likeCountText, @NonNull FMTextView nicknameText,
      @NonNull TextView replyText, @NonNull TextView replyNicknameText,
      @NonNull FMTextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.nicknameLayout = nicknameLayout;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.nicknameText = nicknameText;
    this.replyText = replyText;
    this.replyNicknameText = replyNicknameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this check turns a null parent into an immediate
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the return value is ignored and
    // the children are found by searching parent.
    inflater.inflate(R.layout.layout_moment_comment, parent);
    // bind searches all of parent's children, so a view already in parent that has one of these
    // ids can be matched too.
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: when tvReply is absent, the six lookups before it succeed and the seventh returns
      // null. id stays R.id.tvReply, and tvReplyNickname and tvTime are never searched.
      id = R.id.ivAvatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      FMImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FMTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      FMTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FMTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tvReply;
      // This is a plain TextView rather than an FMTextView. The declared type must match the view
      // class in the layout, or the assignment throws ClassCastException.
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tvReplyNickname;
      TextView replyNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNicknameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutMomentCommentBinding(rootView, avatarImage, likeIcon, nicknameLayout,
          contentText, likeCountText, nicknameText, replyText, replyNicknameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
