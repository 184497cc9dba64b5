/*
 * Binds the wait-user cover item, a FrameLayout holding a background image and a photo image, to
 * typed fields. inflate creates the layout unattached, adds it to the parent on request and passes
 * its root to bind, which fails fast if either image is absent.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallWaitUserCoverBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FMImageView ivWaitCoverBg;

  public final FMImageView ivWaitCoverPhoto;

  public ItemCallWaitUserCoverBinding(FrameLayout rootView, FMImageView ivWaitCoverBg,
      FMImageView ivWaitCoverPhoto) {
    this.rootView = rootView;
    this.ivWaitCoverBg = ivWaitCoverBg;
    this.ivWaitCoverPhoto = ivWaitCoverPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches here; addView runs only when attachToParent is true, so the view
   * passed to bind is always the layout's own root, not the parent.
   */
  public static ItemCallWaitUserCoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_wait_user_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivWaitCoverBg is checked before ivWaitCoverPhoto, so when both are missing the exception names
   * ivWaitCoverBg. rootView must be a FrameLayout or the final cast fails with ClassCastException.
   */
  public static ItemCallWaitUserCoverBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivWaitCoverBg;
      FMImageView ivWaitCoverBg = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaitCoverBg == null) {
        break missingId;
      }

      id = R.id.ivWaitCoverPhoto;
      FMImageView ivWaitCoverPhoto = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaitCoverPhoto == null) {
        break missingId;
      }

      return new ItemCallWaitUserCoverBinding((FrameLayout) rootView, ivWaitCoverBg,
          ivWaitCoverPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
