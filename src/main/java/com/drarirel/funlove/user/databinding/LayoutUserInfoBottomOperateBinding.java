/*
 * Binds the six child views of the bottom operate layout to typed final fields. inflate adds the
 * layout's children to a parent the caller supplies, then passes that parent to bind. bind looks
 * up each required id beneath it and either builds the binding or throws an exception naming the
 * first id it could not find. Because the parent itself becomes rootView, getRoot returns the
 * caller's container.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.UserInfoSayHiButton;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor stores its arguments without checking them; only bind guarantees that every
 * field refers to a view that exists under rootView.
 */
public final class LayoutUserInfoBottomOperateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView videoCallIcon;

  @NonNull
  public final UserInfoSayHiButton sayHiButton;

  @NonNull
  public final ConstraintLayout videoCallButton;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final FMTextView videoCallLabel;

  @NonNull
  public final FMTextView videoCallPrice;

  public LayoutUserInfoBottomOperateBinding(@NonNull View rootView,
      @NonNull FMImageView videoCallIcon, @NonNull UserInfoSayHiButton sayHiButton,
      @NonNull ConstraintLayout videoCallButton, @NonNull LinearLayout labelLayout,
      @NonNull FMTextView videoCallLabel, @NonNull FMTextView videoCallPrice) {
    this.rootView = rootView;
    this.videoCallIcon = videoCallIcon;
    this.sayHiButton = sayHiButton;
    this.videoCallButton = videoCallButton;
    this.labelLayout = labelLayout;
    this.videoCallLabel = videoCallLabel;
    this.videoCallPrice = videoCallPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in a fixed order, so when several are missing only the first is reported: if
   * layoutBtnSayHi and tvVideoCallPrice are both absent, the message names layoutBtnSayHi.
   */
  @NonNull
  public static LayoutUserInfoBottomOperateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivVideoCallIcon;
      FMImageView videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnSayHi;
      UserInfoSayHiButton sayHiButton = ViewBindings.findChildViewById(rootView, id);
      if (sayHiButton == null) {
        break missingId;
      }

      id = R.id.layoutBtnVideoCall;
      ConstraintLayout videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvVideoCallLabel;
      FMTextView videoCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoCallPrice;
      FMTextView videoCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (videoCallPrice == null) {
        break missingId;
      }

      return new LayoutUserInfoBottomOperateBinding(rootView, videoCallIcon, sayHiButton,
          videoCallButton, labelLayout, videoCallLabel, videoCallPrice);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching
    // and breaks out right after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent and returns parent,
    // which is why bind is given parent and not the return value.
    inflater.inflate(R.layout.layout_user_info_bottom_operate, parent);
    return bind(parent);
  }
}
