/*
 * Gives typed access to eight children of the chat action layout: seven FMImageView children and
 * one ChatActionVideoCallLayout. bind looks the eight up beneath a root view in a fixed order and
 * either returns a fully filled binding or throws at the first missing id. inflate attaches the
 * layout to a parent and binds that parent. Callers keep the returned object and reach each view
 * through its final fields.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.input.ChatActionVideoCallLayout;
import com.dorrolia.baseui.widget.FMImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatActionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivAudioCall;

  @NonNull
  public final FMImageView ivCamera;

  @NonNull
  public final FMImageView ivGift;

  @NonNull
  public final FMImageView ivGiftRed;

  @NonNull
  public final FMImageView ivInviteCall;

  @NonNull
  public final FMImageView ivPhoto;

  @NonNull
  public final FMImageView ivPhotoAndCamera;

  @NonNull
  public final ChatActionVideoCallLayout layoutVideoCall;

  /**
   * Takes the eight views in the same order that bind finds them; the fields are final, so the set
   * of views cannot be swapped after construction.
   */
  public LayoutChatActionBinding(@NonNull View rootView, @NonNull FMImageView ivAudioCall,
      @NonNull FMImageView ivCamera, @NonNull FMImageView ivGift, @NonNull FMImageView ivGiftRed,
      @NonNull FMImageView ivInviteCall, @NonNull FMImageView ivPhoto,
      @NonNull FMImageView ivPhotoAndCamera, @NonNull ChatActionVideoCallLayout layoutVideoCall) {
    this.rootView = rootView;
    this.ivAudioCall = ivAudioCall;
    this.ivCamera = ivCamera;
    this.ivGift = ivGift;
    this.ivGiftRed = ivGiftRed;
    this.ivInviteCall = ivInviteCall;
    this.ivPhoto = ivPhoto;
    this.ivPhotoAndCamera = ivPhotoAndCamera;
    this.layoutVideoCall = layoutVideoCall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each step searches beneath rootView with ViewBindings.findChildViewById and then casts to the
   * field's declared type; a view that has the right id but a different type fails that cast with
   * ClassCastException, not with the NullPointerException thrown below.
   */
  @NonNull
  public static LayoutChatActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAudioCall;
      FMImageView ivAudioCall = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      FMImageView ivCamera = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGift;
      FMImageView ivGift = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftRed;
      FMImageView ivGiftRed = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRed == null) {
        break missingId;
      }

      id = R.id.ivInviteCall;
      FMImageView ivInviteCall = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCall == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      FMImageView ivPhoto = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoAndCamera;
      FMImageView ivPhotoAndCamera = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAndCamera == null) {
        break missingId;
      }

      id = R.id.layoutVideoCall;
      ChatActionVideoCallLayout layoutVideoCall = (ChatActionVideoCallLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCall == null) {
        break missingId;
      }

      return new LayoutChatActionBinding(rootView, ivAudioCall, ivCamera, ivGift, ivGiftRed,
          ivInviteCall, ivPhoto, ivPhotoAndCamera, layoutVideoCall);
    }
    // The labeled block lets every failed check jump here with id still set to the view that was
    // not found; for example, if the first six lookups succeed and ivPhotoAndCamera is absent, the
    // message carries the resource name for R.id.ivPhotoAndCamera and layoutVideoCall is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because the layout is inflated straight into it, and parent, not
    // a new child, is then handed to bind as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_chat_action, parent);
    return bind(parent);
  }
}
