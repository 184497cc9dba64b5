/*
 * Binds the one FMTextView with id tvBtnContent from the layout_user_relationship_status layout to
 * contentView. bind throws a NullPointerException naming tvBtnContent when it is absent. inflate
 * attaches the layout to a required parent and binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserRelationshipStatusBinding implements ViewBinding {
  public final View rootView;

  public final FMTextView contentView;

  public LayoutUserRelationshipStatusBinding(View rootView,
      FMTextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserRelationshipStatusBinding bind(View rootView) {
    int id;
    // On a miss, id still holds R.id.tvBtnContent. The code after the block turns it into its
    // resource name for the exception message.
    missingId: {
      id = R.id.tvBtnContent;
      FMTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new LayoutUserRelationshipStatusBinding(rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserRelationshipStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The parent becomes the root that getRoot returns.
    inflater.inflate(R.layout.layout_user_relationship_status, parent);
    return bind(parent);
  }
}
