/*
 * Binds the image and video viewer layout: a ConstraintLayout root, a FrameLayout container and
 * three FMImageView buttons. inflate creates the tree detached, attaches it to parent only when
 * asked, then calls bind. bind checks the four children in declaration order and either builds the
 * binding or throws naming the missing id. Callers reach the container and buttons through the
 * returned object's final fields.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWatchImageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView mediaClose;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final FMImageView mediaDownload;

  @NonNull
  public final FMImageView mediaMore;

  public ActivityWatchImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView mediaClose, @NonNull FrameLayout mediaContainer,
      @NonNull FMImageView mediaDownload, @NonNull FMImageView mediaMore) {
    this.rootView = rootView;
    this.mediaClose = mediaClose;
    this.mediaContainer = mediaContainer;
    this.mediaDownload = mediaDownload;
    this.mediaMore = mediaMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and the optional addView below does the attaching.
    // This way getRoot returns the layout's ConstraintLayout rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_watch_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchImageVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run close, container, download, then more. If both close and download are missing,
    // only the first failure is reported, and the message names media_close.
    missingId: {
      id = R.id.media_close;
      FMImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
      if (mediaClose == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_download;
      FMImageView mediaDownload = ViewBindings.findChildViewById(rootView, id);
      if (mediaDownload == null) {
        break missingId;
      }

      id = R.id.media_more;
      FMImageView mediaMore = ViewBindings.findChildViewById(rootView, id);
      if (mediaMore == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWatchImageVideoBinding((ConstraintLayout) rootView, mediaClose,
          mediaContainer, mediaDownload, mediaMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
