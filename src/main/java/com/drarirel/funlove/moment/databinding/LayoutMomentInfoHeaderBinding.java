/*
 * Binds a layout whose only required child is the ViewStub layoutMoment. bind finds it by id or
 * throws naming the missing id. inflate adds the layout into the given parent and binds that
 * parent, so rootView is the parent.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.drarirel.funlove.moment.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A ViewStub removes itself from its parent once it is inflated, so after that this field refers
   * to a detached stub rather than the shown content.
   */
  @NonNull
  public final ViewStub layoutMoment;

  public LayoutMomentInfoHeaderBinding(@NonNull View rootView, @NonNull ViewStub layoutMoment) {
    this.rootView = rootView;
    this.layoutMoment = layoutMoment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutMoment;
      ViewStub layoutMoment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoment == null) {
        break missingId;
      }

      return new LayoutMomentInfoHeaderBinding(rootView, layoutMoment);
    }
    // With only one lookup, id here always equals R.id.layoutMoment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views directly into parent, so the returned binding's root is parent, not a new
    // view.
    inflater.inflate(R.layout.layout_moment_info_header, parent);
    return LayoutMomentInfoHeaderBinding.bind(parent);
  }
}
