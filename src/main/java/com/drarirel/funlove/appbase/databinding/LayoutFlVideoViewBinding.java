/*
 * Gathers a cover image, a play icon and a video view from one root into final fields. bind fills
 * them and checks the IDs in that fixed order, while inflate puts the layout's views into a parent
 * and then binds the parent itself. Callers reach the outer view through getRoot, which returns
 * whichever view was passed to bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.widget.video.MatchParentVideoView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFlVideoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FMImageView playIcon;

  @NonNull
  public final MatchParentVideoView videoView;

  public LayoutFlVideoViewBinding(@NonNull View rootView, @NonNull RoundedImageView coverImage,
      @NonNull FMImageView playIcon, @NonNull MatchParentVideoView videoView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it still holds the ID that failed. If
    // the cover and play icon are found but the video view is not, the message reports the video
    // view, and later views are never searched.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      FMImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      MatchParentVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutFlVideoViewBinding(rootView, coverImage, playIcon, videoView);
    }
    // Builds the message from the resource name of the last assigned id, which is always the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFlVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent rather than returned as a separate view, so the binding's
    // root is parent, not a new top-level view.
    inflater.inflate(R.layout.layout_fl_video_view, parent);
    return LayoutFlVideoViewBinding.bind(parent);
  }
}
