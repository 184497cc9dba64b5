package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.widget.VideoShowBottomUserLayout;
import com.drarirel.funlove.appbase.widget.video.TikTokView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;

import p4.a_2;
import p4.b_2;

/**
 * Holds the views of item_home_vide_show. The root is a FrameLayout, and all four children are
 * required by bind.
 */
public final class ItemHomeVideShowBinding implements a_2 {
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
    // Inflated unattached so the root still gets layout params from parent. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_vide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeVideShowBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so only the first missing id appears in the message.
    missingId: {
      id = R.id.flVideo;
      FrameLayout flVideo = b_2.a(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivBlurCover;
      FMImageView ivBlurCover = b_2.a(rootView, id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.tiktokView;
      TikTokView tiktokView = b_2.a(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.userInfo;
      VideoShowBottomUserLayout userInfo = b_2.a(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Every child was found by now. A root that is not a FrameLayout throws ClassCastException.
      return new ItemHomeVideShowBinding((FrameLayout) rootView, flVideo, ivBlurCover, tiktokView,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
