/*
 * Binds a merge layout: its views have no root of their own and are inflated straight into a
 * parent the caller supplies, which then becomes the binding's root. inflate requires a non-null
 * parent, inflates into it, and calls bind on that parent. bind looks up ivReboot, txtDetails,
 * txtRatingDesc and txtRatingTitle beneath the parent and throws, naming the first missing id. The
 * root is typed as plain View, so bind makes no cast and accepts a parent of any type.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAvatarRatingBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivReboot;

  public final FMTextView txtDetails;

  public final FMTextView txtRatingDesc;

  public final FMTextView txtRatingTitle;

  public LayoutAvatarRatingBinding(View rootView, FMImageView ivReboot,
      FMTextView txtDetails, FMTextView txtRatingDesc,
      FMTextView txtRatingTitle) {
    this.rootView = rootView;
    this.ivReboot = ivReboot;
    this.txtDetails = txtDetails;
    this.txtRatingDesc = txtRatingDesc;
    this.txtRatingTitle = txtRatingTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // Merge layout: inflated straight into the parent, which then serves as the root.
  public static LayoutAvatarRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its children, so a null parent
    // is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Calling this twice
    // on one parent adds a second set of children, and bind would then return the first match it
    // finds for each id.
    inflater.inflate(R.layout.layout_avatar_rating, parent);
    return bind(parent);
  }

  public static LayoutAvatarRatingBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivReboot;
      FMImageView ivReboot = ViewBindings.findChildViewById(rootView, id);
      if (ivReboot == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      FMTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtRatingDesc;
      FMTextView txtRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingDesc == null) {
        break missingId;
      }

      id = R.id.txtRatingTitle;
      FMTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      return new LayoutAvatarRatingBinding(rootView, ivReboot, txtDetails, txtRatingDesc,
          txtRatingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
