/*
 * Holds the three views of the layout_user_info_tag_list layout: an empty-status image, a
 * FlexboxLayout and a title text. bind finds ivEmptyStatus, layoutTagList and tvTitle under a root
 * in that order and throws a NullPointerException naming the first one that is absent. inflate
 * adds the layout to a non-null parent and binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoTagListBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView emptyStatusView;

  public final FlexboxLayout tagListLayout;

  public final FMTextView titleView;

  public LayoutUserInfoTagListBinding(View rootView,
      FMImageView emptyStatusView, FlexboxLayout tagListLayout,
      FMTextView titleView) {
    this.rootView = rootView;
    this.emptyStatusView = emptyStatusView;
    this.tagListLayout = tagListLayout;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserInfoTagListBinding bind(View rootView) {
    int id;
    // The first failed lookup leaves its id in id. For example, with ivEmptyStatus present but
    // layoutTagList absent, the message ends in id/layoutTagList and tvTitle is never checked.
    missingId: {
      id = R.id.ivEmptyStatus;
      FMImageView emptyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.layoutTagList;
      FlexboxLayout tagListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagListLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutUserInfoTagListBinding(rootView, emptyStatusView, tagListLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserInfoTagListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The parent becomes rootView, so getRoot returns the caller's parent rather than a fresh
    // view.
    inflater.inflate(R.layout.layout_user_info_tag_list, parent);
    return bind(parent);
  }
}
