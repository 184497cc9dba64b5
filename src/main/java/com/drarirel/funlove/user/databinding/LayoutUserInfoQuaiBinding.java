/*
 * Binds the single moment list layout of this screen to a field. bind throws with the id's name if
 * the view is absent, and inflate attaches the layout to a parent and binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.quai.UserInfoMomentListLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoQuaiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoMomentListLayout momentListLayout;

  public LayoutUserInfoQuaiBinding(@NonNull View rootView,
      @NonNull UserInfoMomentListLayout momentListLayout) {
    this.rootView = rootView;
    this.momentListLayout = momentListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With only one required view there is no labelled block: the single lookup is checked directly,
   * and the throw sits inside the null branch.
   */
  @NonNull
  public static LayoutUserInfoQuaiBinding bind(@NonNull View rootView) {
    int id = R.id.layoutMomentList;
    UserInfoMomentListLayout momentListLayout = ViewBindings.findChildViewById(rootView, id);
    if (momentListLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutUserInfoQuaiBinding(rootView, momentListLayout);
  }

  @NonNull
  public static LayoutUserInfoQuaiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches the layout to parent and returns it, so bind searches parent for
    // layoutMomentList.
    inflater.inflate(R.layout.layout_user_info_quai, parent);
    return bind(parent);
  }
}
