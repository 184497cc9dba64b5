/*
 * Gives typed, final references to seventeen required child views of one layout, mixing platform
 * containers, a Lottie animation view and several custom text and rounded image widgets. bind
 * looks each view up by id in a fixed order. It stops at the first one that is absent and reports
 * it, or else builds the binding. inflate puts the layout's views straight into the caller's
 * parent and binds that parent, so getRoot then returns the parent rather than a view the layout
 * created.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.appbase.widget.IntimacyTextView;
import com.drarirel.funlove.appbase.widget.VerticalTextview;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageChatTopBarBinding implements ViewBinding {
  /**
   * Declared as a plain View because bind accepts any view; through inflate it is the caller's
   * parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView backButton;

  @NonNull
  public final FMImageView intimacyCenterButton;

  @NonNull
  public final FMImageView moreButton;

  /**
   * The binding only holds this animation view; it does not start, stop or load any animation.
   */
  @NonNull
  public final LottieAnimationView intimacyAnimation;

  @NonNull
  public final ConstraintLayout intimacyLayout;

  /**
   * Found under R.id.llBlackWarning but cast to ConstraintLayout, so the layout must declare that
   * element as a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout blackWarningLayout;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final RoundedImageView myAvatar;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final IntimacyTextView intimacyText;

  @NonNull
  public final FMTextView targetNameText;

  @NonNull
  public final FMTextView unreadText;

  @NonNull
  public final VerticalTextview verticalWarningText;

  @NonNull
  public final FMTextView warningText;

  @NonNull
  public final FMTextView blackDescText;

  @NonNull
  public final FMTextView blackQuashText;

  @NonNull
  public final FMTextView blackTitleText;

  /**
   * Stores the views without checks; only bind guarantees that none is null.
   */
  public LayoutMessageChatTopBarBinding(@NonNull View rootView, @NonNull FMImageView backButton,
      @NonNull FMImageView intimacyCenterButton, @NonNull FMImageView moreButton,
      @NonNull LottieAnimationView intimacyAnimation,
      @NonNull ConstraintLayout intimacyLayout, @NonNull ConstraintLayout blackWarningLayout,
      @NonNull LinearLayout warningLayout, @NonNull RoundedImageView myAvatar,
      @NonNull RoundedImageView userAvatar, @NonNull IntimacyTextView intimacyText,
      @NonNull FMTextView targetNameText, @NonNull FMTextView unreadText,
      @NonNull VerticalTextview verticalWarningText, @NonNull FMTextView warningText,
      @NonNull FMTextView blackDescText, @NonNull FMTextView blackQuashText,
      @NonNull FMTextView blackTitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.intimacyCenterButton = intimacyCenterButton;
    this.moreButton = moreButton;
    this.intimacyAnimation = intimacyAnimation;
    this.intimacyLayout = intimacyLayout;
    this.blackWarningLayout = blackWarningLayout;
    this.warningLayout = warningLayout;
    this.myAvatar = myAvatar;
    this.userAvatar = userAvatar;
    this.intimacyText = intimacyText;
    this.targetNameText = targetNameText;
    this.unreadText = unreadText;
    this.verticalWarningText = verticalWarningText;
    this.warningText = warningText;
    this.blackDescText = blackDescText;
    this.blackQuashText = blackQuashText;
    this.blackTitleText = blackTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageChatTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.ivBack;
      // Lookups follow this order, so when several views are absent the exception names only the
      // earliest, starting with R.id.ivBack.
      FMImageView backButton = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivIntimacyCenter;
      FMImageView intimacyCenterButton = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (intimacyCenterButton == null) {
        break missingId;
      }

      id = R.id.ivMore;
      FMImageView moreButton = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The lookup returns a plain View; the cast throws ClassCastException if the layout places
      // another view type under R.id.lavIntimacy.
      id = R.id.lavIntimacy;
      LottieAnimationView intimacyAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (intimacyAnimation == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      ConstraintLayout intimacyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (intimacyLayout == null) {
        break missingId;
      }

      id = R.id.llBlackWarning;
      ConstraintLayout blackWarningLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blackWarningLayout == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout warningLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Both avatars are RoundedImageView; the field myAvatar maps to rivAvatarMe and userAvatar
      // maps to rivAvatarUser.
      id = R.id.rivAvatarMe;
      RoundedImageView myAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.rivAvatarUser;
      RoundedImageView userAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      IntimacyTextView intimacyText = (IntimacyTextView) ViewBindings.findChildViewById(rootView, id);
      if (intimacyText == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      FMTextView targetNameText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetNameText == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      FMTextView unreadText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.tvVerticalWarning;
      VerticalTextview verticalWarningText = (VerticalTextview) ViewBindings.findChildViewById(rootView, id);
      if (verticalWarningText == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      FMTextView warningText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The three txtBlack ids fill the black-warning fields. All three must exist even if that
      // section is hidden, since hidden views are still found and an absent one fails the whole
      // bind.
      id = R.id.txtBlackDesc;
      FMTextView blackDescText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (blackDescText == null) {
        break missingId;
      }

      id = R.id.txtBlackQuash;
      FMTextView blackQuashText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (blackQuashText == null) {
        break missingId;
      }

      id = R.id.txtBlackTitle;
      FMTextView blackTitleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (blackTitleText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Argument order must match the
      // constructor, and several parameters share the type FMTextView, so swapping two would still
      // compile but wire the wrong views.
      return new LayoutMessageChatTopBarBinding(rootView, backButton, intimacyCenterButton,
          moreButton, intimacyAnimation, intimacyLayout, blackWarningLayout, warningLayout, myAvatar,
          userAvatar, intimacyText, targetNameText, unreadText, verticalWarningText, warningText,
          blackDescText, blackQuashText, blackTitleText);
    }
    // Example: if only R.id.tvUnread is absent, the eleven earlier lookups pass, id is
    // R.id.tvUnread, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMessageChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so null is rejected before inflation, with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, so parent is what bind then searches; a second call on
    // the same parent adds another copy of every child.
    inflater.inflate(R.layout.layout_message_chat_top_bar, parent);
    return bind(parent);
  }
}
