/*
 * Binds the adapter_message_banner_item layout to its ConstraintLayout root, a LinearLayout and a
 * Banner from the com.youth.banner library. inflate builds the tree and hands it to bind. bind
 * finds layoutIndex and then vBanner by id, and builds the binding only if both exist.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.youth.banner.Banner;

public final class AdapterMessageBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndex;

  @NonNull
  public final Banner vBanner;

  public AdapterMessageBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutIndex, @NonNull Banner vBanner) {
    this.rootView = rootView;
    this.layoutIndex = layoutIndex;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate never adds the root itself; the addView below is the only
    // attach step, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.adapter_message_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If layoutIndex is missing, the Banner is never searched for, and the error names
    // layoutIndex.
    missingId: {
      id = R.id.layoutIndex;
      LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.vBanner;
      // The found view is cast to Banner on assignment, so a view of another class with this id
      // throws ClassCastException here.
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AdapterMessageBannerItemBinding((ConstraintLayout) rootView, layoutIndex, vBanner);
    }
    // The id is resolved through the root view's resources, so the message shows the readable id
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
