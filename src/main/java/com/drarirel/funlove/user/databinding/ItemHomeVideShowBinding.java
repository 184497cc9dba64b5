/*
 * Binds the video-show item layout: a FrameLayout root holding flVideo, ivBlurCover, tiktokView
 * and userInfo. inflate always inflates without attaching, adds the root to parent when
 * attachToParent is true, and passes it to bind. bind looks the four ids up in that order, leaving
 * id at the one that failed so the exception can name it.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.widget.VideoShowBottomUserLayout;
import com.drarirel.funlove.appbase.widget.video.TikTokView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeVideShowBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout flVideo;

  public final FMImageView ivBlurCover;

  public final TikTokView tiktokView;

  public final VideoShowBottomUserLayout userInfo;

  public ItemHomeVideShowBinding(FrameLayout rootView, FrameLayout flVideo,
      FMImageView ivBlurCover, TikTokView tiktokView,
      VideoShowBottomUserLayout userInfo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivBlurCover = ivBlurCover;
    this.tiktokView = tiktokView;
    this.userInfo = userInfo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHomeVideShowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_vide_show, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeVideShowBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup runs only if the one before it succeeded, so if flVideo and userInfo are both
      // absent, the exception names flVideo.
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

      id = R.id.userInfo;
      VideoShowBottomUserLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all four lookups, so a wrong root type shows up as
      // ClassCastException only once every child id has been found.
      return new ItemHomeVideShowBinding((FrameLayout) rootView, flVideo, ivBlurCover, tiktokView,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
