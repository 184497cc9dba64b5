/*
 * Holds the two views of layout_moment_content_video, the expandable text and the video layout,
 * each found by id under a root view. inflate puts the layout's views into the parent and then
 * binds against that parent, so getRoot returns the parent itself.
 */
package com.drarirel.funlove.moment.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.appbase.widget.ExpandableTextView;
import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVideoLayout;
import java.util.Objects;

/** Binds layout_moment_content_video: its views are added straight into the parent. */
public final class LayoutMomentContentVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView layoutContent;

  @NonNull
  public final MomentVideoLayout layoutVideo;

  private LayoutMomentContentVideoBinding(@NonNull View rootView, @NonNull ExpandableTextView layoutContent, @NonNull MomentVideoLayout layoutVideo) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_content_video, parent);
    // The layout has no root of its own here: its children join parent, and the lookup runs there.
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first missing view; text
    // is checked before video.
    missingId: {
      id = R.id.layoutContent;
      ExpandableTextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      MomentVideoLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      return new LayoutMomentContentVideoBinding(rootView, layoutContent, layoutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with its qualified resource name instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
