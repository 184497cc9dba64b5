/*
 * Binds the single FMRecyclerView with id mRv from the layout_user_photo_edit layout. bind throws
 * a NullPointerException naming mRv when that view is not found under the root. inflate attaches
 * the layout to a required parent and binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserPhotoEditBinding implements ViewBinding {
  public final View rootView;

  public final FMRecyclerView recyclerView;

  public LayoutUserPhotoEditBinding(View rootView,
      FMRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserPhotoEditBinding bind(View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure reports id/mRv, and the binding is never built without
      // the recycler view.
      id = R.id.mRv;
      FMRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutUserPhotoEditBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserPhotoEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, so parent, not a new view, ends up as rootView and is what
    // getRoot returns.
    inflater.inflate(R.layout.layout_user_photo_edit, parent);
    return bind(parent);
  }
}
