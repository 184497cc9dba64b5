/*
 * Binds the video chat guide row from chat_vh_video_chat_guide: a FrameLayout root with one image.
 * inflate builds the tree and passes it to bind, which resolves the image by id or throws a
 * NullPointerException naming it.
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
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_video_chat_guide, the video chat guide: its tappable picture. */
public final class ChatVhVideoChatGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FMImageView ivTipsBg;

  /**
   * Holds the views unchecked; bind verifies the image first.
   */
  public ChatVhVideoChatGuideBinding(@NonNull FrameLayout root, @NonNull FMImageView ivTipsBg) {
    this.root = root;
    this.ivTipsBg = ivTipsBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching so it keeps the parent's layout params. It is added
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_video_chat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhVideoChatGuideBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.ivTipsBg;
    // Inferred as FMImageView, so another view class under ivTipsBg fails with ClassCastException.
    FMImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
    if (ivTipsBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast requires a FrameLayout.
    return new ChatVhVideoChatGuideBinding((FrameLayout) rootView, ivTipsBg);
  }
}
