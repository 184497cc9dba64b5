/*
 * Holds final references to a cover image and a video view that sit under one root view. bind
 * looks both children up by ID and throws if either is absent, and inflate adds the layout's views
 * to a parent before binding that parent.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.widget.video.MatchParentVideoView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFlVideoShowVideoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final MatchParentVideoView videoView;

  public LayoutFlVideoShowVideoViewBinding(@NonNull View rootView,
      @NonNull RoundedImageView coverImage, @NonNull MatchParentVideoView videoView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlVideoShowVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if the cover exists but the video view does not, id ends as the video view's ID
    // and the search stops there.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      MatchParentVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutFlVideoShowVideoViewBinding(rootView, coverImage, videoView);
    }
    // Converts the numeric ID into its resource name, so the exception message names the missing
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFlVideoShowVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind finds them among parent's
    // children and parent becomes the root.
    inflater.inflate(R.layout.layout_fl_video_show_video_view, parent);
    return LayoutFlVideoShowVideoViewBinding.bind(parent);
  }
}
