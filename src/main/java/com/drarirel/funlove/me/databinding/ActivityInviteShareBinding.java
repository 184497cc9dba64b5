/*
 * Binds the activity_invite_share layout: a FrameLayout root and fourteen required children. These
 * are a Banner, a close ImageView, two LinearLayout groups, and ten TextViews split by their image
 * and web name prefixes. inflate produces the tree and hands it to bind, which resolves every id
 * in declaration order and constructs the binding only when all fourteen are present. If any is
 * absent, no binding is created and a NullPointerException carries the resource name of the first
 * missing id. The binding holds no other state; it only keeps final references into the one tree
 * it was built from.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.me.R;
import java.util.Objects;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

/** The views of activity_invite_share. */
public final class ActivityInviteShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView imageCancel;

  @NonNull
  public final TextView imageCopyLink;

  @NonNull
  public final TextView imageSavePoster;

  @NonNull
  public final TextView imageShareTimeline;

  @NonNull
  public final TextView imageShareWechat;

  @NonNull
  public final LinearLayout layoutTypeImage;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final TextView webCancel;

  @NonNull
  public final TextView webCopyLink;

  @NonNull
  public final TextView webShareTimeline;

  @NonNull
  public final TextView webShareWechat;

  @NonNull
  public final TextView webSwitchImage;

  /**
   * Argument order must match the call at the end of bind. Ten of the parameters are TextViews, so
   * a swap between two of them still compiles and binds each field to the other's view.
   */
  private ActivityInviteShareBinding(@NonNull FrameLayout rootView, @NonNull Banner banner, @NonNull ImageView close, @NonNull TextView imageCancel, @NonNull TextView imageCopyLink, @NonNull TextView imageSavePoster, @NonNull TextView imageShareTimeline, @NonNull TextView imageShareWechat, @NonNull LinearLayout layoutTypeImage, @NonNull LinearLayout layoutWeb, @NonNull TextView webCancel, @NonNull TextView webCopyLink, @NonNull TextView webShareTimeline, @NonNull TextView webShareWechat, @NonNull TextView webSwitchImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.imageCancel = imageCancel;
    this.imageCopyLink = imageCopyLink;
    this.imageSavePoster = imageSavePoster;
    this.imageShareTimeline = imageShareTimeline;
    this.imageShareWechat = imageShareWechat;
    this.layoutTypeImage = layoutTypeImage;
    this.layoutWeb = layoutWeb;
    this.webCancel = webCancel;
    this.webCopyLink = webCopyLink;
    this.webShareTimeline = webShareTimeline;
    this.webShareWechat = webShareWechat;
    this.webSwitchImage = webSwitchImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root itself rather than
    // parent, which is what bind needs. Attachment, when requested, happens just below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteShareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it still holds the failing one.
    // With fourteen checks, a tree lacking only webSwitchImage passes thirteen of them and reports
    // webSwitchImage.
    missingId: {
      id = R.id.banner;
      // Banner comes from the com.youth.banner library. The generic lookup casts the found view,
      // so a view under this id of another class throws ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      TextView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageCopyLink;
      TextView imageCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyLink == null) {
        break missingId;
      }

      id = R.id.imageSavePoster;
      TextView imageSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (imageSavePoster == null) {
        break missingId;
      }

      id = R.id.imageShareTimeline;
      TextView imageShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (imageShareTimeline == null) {
        break missingId;
      }

      id = R.id.imageShareWechat;
      TextView imageShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageShareWechat == null) {
        break missingId;
      }

      id = R.id.layoutTypeImage;
      LinearLayout layoutTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeImage == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.webCancel;
      TextView webCancel = ViewBindings.findChildViewById(rootView, id);
      if (webCancel == null) {
        break missingId;
      }

      id = R.id.webCopyLink;
      TextView webCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (webCopyLink == null) {
        break missingId;
      }

      id = R.id.webShareTimeline;
      TextView webShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (webShareTimeline == null) {
        break missingId;
      }

      id = R.id.webShareWechat;
      TextView webShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (webShareWechat == null) {
        break missingId;
      }

      id = R.id.webSwitchImage;
      TextView webSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (webSwitchImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what backs the @NonNull
      // annotations on the fields.
      return new ActivityInviteShareBinding((FrameLayout) rootView, banner, close, imageCancel, imageCopyLink, imageSavePoster, imageShareTimeline, imageShareWechat, layoutTypeImage, layoutWeb, webCancel, webCopyLink, webShareTimeline, webShareWechat, webSwitchImage);
    }
    // getResourceName turns the int into a package:id/name string, so the message names the id
    // from the layout, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
