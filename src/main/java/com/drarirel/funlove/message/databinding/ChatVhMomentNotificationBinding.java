/*
 * Collects the six child views of the moment-notification row from chat_vh_moment_notification
 * under a FrameLayout root. inflate builds the tree and hands it to bind. bind checks the children
 * one after another and stops at the first that is missing, so a returned binding has every field
 * set. Because every field is required, the layout must define all six ids even if a given row
 * shows only some of them.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_moment_notification, a moment notice: its title, icon, and the moment's text, picture or video. */
public final class ChatVhMomentNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FMImageView ivBg;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FMImageView ivPlay;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final FMTextView tvContent;

  @NonNull
  public final FMTextView tvTitle;

  /**
   * Takes the six children in the order bind resolves them, and runs no checks of its own.
   */
  public ChatVhMomentNotificationBinding(@NonNull FrameLayout root, @NonNull FMImageView ivBg, @NonNull FMImageView ivIcon, @NonNull FMImageView ivPlay, @NonNull RoundedImageView rivImage, @NonNull FMTextView tvContent, @NonNull FMTextView tvTitle) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.rivImage = rivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhMomentNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand when
    // attachToParent is true. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.chat_vh_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhMomentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivBg, ivIcon, ivPlay, rivImage, tvContent, tvTitle. If both
    // ivPlay and tvTitle were absent, the exception would name ivPlay, the first missing one in
    // that order.
    id = R.id.ivBg;
    FMImageView ivBg = ViewBindings.findChildViewById(rootView, id);
    if (ivBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ivIcon;
    FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ivPlay;
    FMImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
    if (ivPlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rivImage;
    // rivImage is typed as RoundedImageView. Any view of another type under this id fails the
    // inferred cast with ClassCastException.
    RoundedImageView rivImage = ViewBindings.findChildViewById(rootView, id);
    if (rivImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvContent;
    // tvContent and tvTitle must both be FMTextView, matching the field types.
    FMTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvTitle;
    FMTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast throws ClassCastException unless the layout's top element is a FrameLayout.
    return new ChatVhMomentNotificationBinding((FrameLayout) rootView, ivBg, ivIcon, ivPlay, rivImage, tvContent, tvTitle);
  }
}
