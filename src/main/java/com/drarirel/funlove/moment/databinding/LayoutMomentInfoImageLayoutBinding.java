/*
 * Binds a layout whose root is a FrameLayout holding txtPhotosIndicator and the ViewPager2
 * vpPhotos. bind looks up both children, throws with the resource name of the first one missing,
 * and casts the root to FrameLayout. inflate builds the layout as its own root, adds it to parent
 * only when asked, and then binds that root.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentInfoImageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FMTextView txtPhotosIndicator;

  @NonNull
  public final ViewPager2 vpPhotos;

  public LayoutMomentInfoImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FMTextView txtPhotosIndicator, @NonNull ViewPager2 vpPhotos) {
    this.rootView = rootView;
    this.txtPhotosIndicator = txtPhotosIndicator;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentInfoImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtPhotosIndicator;
      FMTextView txtPhotosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosIndicator == null) {
        break missingId;
      }

      // Runs only after txtPhotosIndicator was found. If both views are missing, the message names
      // txtPhotosIndicator.
      id = R.id.vpPhotos;
      ViewPager2 vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other view type throws
      // ClassCastException here, after both lookups have succeeded.
      return new LayoutMomentInfoImageLayoutBinding((FrameLayout) rootView, txtPhotosIndicator,
          vpPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentInfoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater can use parent for layout params while the new root
    // stays detached.
    View root = inflater.inflate(R.layout.layout_moment_info_image_layout, parent, false);
    // When attachToParent is false, the caller gets a detached root and must add it to a parent
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not parent, so the lookups see only this layout's views.
    return LayoutMomentInfoImageLayoutBinding.bind(root);
  }
}
