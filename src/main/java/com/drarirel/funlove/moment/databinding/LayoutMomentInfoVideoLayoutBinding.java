/*
 * Binds a layout whose root is a FrameLayout containing flVideo, ivBlurCover and the TikTokView
 * tiktokView. bind finds the three children by id in that order, throws naming the first one
 * missing, and casts the root to FrameLayout. inflate builds the root detached, optionally adds it
 * to parent, then binds it.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.widget.video.TikTokView;
import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentInfoVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FMImageView ivBlurCover;

  @NonNull
  public final TikTokView tiktokView;

  public LayoutMomentInfoVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull FMImageView ivBlurCover,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivBlurCover = ivBlurCover;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentInfoVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as flVideo, then ivBlurCover, then tiktokView. For example, if only tiktokView
      // is absent, the first two succeed and the exception names tiktokView.
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivBlurCover;
      FMImageView ivBlurCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.tiktokView;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException for any other
      // type. It only happens after all three children were found.
      return new LayoutMomentInfoVideoLayoutBinding((FrameLayout) rootView, flVideo, ivBlurCover,
          tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentInfoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without adding it
    // to parent.
    View root = inflater.inflate(R.layout.layout_moment_info_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root confines the lookups to this layout, whether or not it was attached.
    return LayoutMomentInfoVideoLayoutBinding.bind(root);
  }
}
