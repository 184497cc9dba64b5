/*
 * Holds typed references to the fragment container, back icon and comment input of the second
 * moment info layout, whose root is a FrameLayout. inflate creates the tree unattached, adds it to
 * the parent only when asked, and passes the root to bind. bind finds each child by id and builds
 * the binding only when all three exist.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.drarirel.funlove.moment.detail.MomentCommentInputLayout;

import com.drarirel.funlove.moment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_moment_info_v2.
 */
public final class ActivityMomentInfoV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivActivityBack;

  @NonNull
  public final MomentCommentInputLayout layoutInput;

  private ActivityMomentInfoV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivActivityBack, @NonNull MomentCommentInputLayout layoutInput) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivActivityBack = ivActivityBack;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by hand after inflating with false, so root stays the layout's own
    // FrameLayout, which is the view bind casts.
    View root = inflater.inflate(R.layout.activity_moment_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor. id then holds the first id that was not
    // found, checked in the order fragmentContainer, ivActivityBack, layoutInput.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivActivityBack;
      ImageView ivActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBack == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      MomentCommentInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      return new ActivityMomentInfoV2Binding((FrameLayout) rootView, fragmentContainer, ivActivityBack, layoutInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails at bind time with its resource name, so no field of a built binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
