/*
 * Binds a layout made of a single LinearLayout with no child ids to look up, so bind only checks
 * for null and casts. inflate builds the root detached, adds it to parent when attachToParent is
 * true, and binds the new root.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.moment.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPostMomentBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPostMomentBubbleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostMomentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies layout params without the root being added yet.
    View root = inflater.inflate(R.layout.layout_post_moment_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutPostMomentBubbleBinding.bind(root);
  }

  @NonNull
  public static LayoutPostMomentBubbleBinding bind(@NonNull View rootView) {
    // A null rootView is reported as a NullPointerException with the message rootView before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any rootView that is not a LinearLayout.
    return new LayoutPostMomentBubbleBinding((LinearLayout) rootView);
  }
}
