/*
 * Binds the views of the simple chat video player. These are a SurfaceView, a play button, a
 * linear progress indicator with its action button, a constraint Group, and the progress and total
 * time labels. Unlike the other bindings, inflate adds the layout's children straight into the
 * given parent, and that parent becomes the binding's root. bind then resolves the seven ids
 * inside that container in a fixed order and throws naming the first absent one.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSimplePlayerViewBinding implements ViewBinding {
  /**
   * rootView is typed as a plain View because it is the caller's container and not a view from
   * this layout; getRoot returns that container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView videoPlay;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  @NonNull
  public final FMImageView videoProgressAction;

  @NonNull
  public final Group videoProgressLayout;

  @NonNull
  public final FMTextView videoProgressTime;

  @NonNull
  public final FMTextView videoTotalTime;

  @NonNull
  public final SurfaceView videoView;

  public ChatSimplePlayerViewBinding(@NonNull View rootView, @NonNull FMImageView videoPlay,
      @NonNull LinearProgressIndicator videoProgress, @NonNull FMImageView videoProgressAction,
      @NonNull Group videoProgressLayout, @NonNull FMTextView videoProgressTime,
      @NonNull FMTextView videoTotalTime, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with a NullPointerException whose
    // message is "parent", before any inflation work. The inflated children must be added into
    // parent, so it is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // parent itself. Any views parent already held with the same ids take part in that search too.
    inflater.inflate(R.layout.chat_simple_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatSimplePlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.video_play;
      FMImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_progress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_action;
      FMImageView videoProgressAction = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      // A ConstraintLayout Group is a helper that controls the visibility of the views it
      // references; it is found by id like an ordinary child.
      Group videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_time;
      FMTextView videoProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      FMTextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root here.
      return new ChatSimplePlayerViewBinding(rootView, videoPlay, videoProgress, videoProgressAction,
          videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
