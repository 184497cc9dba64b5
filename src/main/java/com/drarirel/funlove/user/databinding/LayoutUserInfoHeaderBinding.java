/*
 * Binds the header layout's three custom sections (the moment session, more-info and top layouts)
 * to typed fields. bind looks each id up beneath the given root and either returns a binding
 * holding all three or throws with the first missing id's name. inflate attaches the layout to a
 * parent and binds the parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.UserInfoMomentSessionLayout;
import com.drarirel.funlove.user.info.widget.UserInfoTopLayout;
import com.drarirel.funlove.user.info.widget.UserMoreInfoLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each lookup result is a generic value assigned to the field's type, so a view of another class
 * under one of these ids throws ClassCastException rather than taking the missing-view path.
 */
public final class LayoutUserInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoMomentSessionLayout momentSessionLayout;

  @NonNull
  public final UserMoreInfoLayout moreInfoLayout;

  @NonNull
  public final UserInfoTopLayout topLayout;

  public LayoutUserInfoHeaderBinding(@NonNull View rootView,
      @NonNull UserInfoMomentSessionLayout momentSessionLayout,
      @NonNull UserMoreInfoLayout moreInfoLayout, @NonNull UserInfoTopLayout topLayout) {
    this.rootView = rootView;
    this.momentSessionLayout = momentSessionLayout;
    this.moreInfoLayout = moreInfoLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The order is layoutMomentSession, layoutMoreInfo, then layoutTop; a root holding only
   * layoutTop fails on layoutMomentSession.
   */
  @NonNull
  public static LayoutUserInfoHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutMomentSession;
      UserInfoMomentSessionLayout momentSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentSessionLayout == null) {
        break missingId;
      }

      id = R.id.layoutMoreInfo;
      UserMoreInfoLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      UserInfoTopLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new LayoutUserInfoHeaderBinding(rootView, momentSessionLayout, moreInfoLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null root attaches the children and returns that root, so bind searches
    // parent for them.
    inflater.inflate(R.layout.layout_user_info_header, parent);
    return bind(parent);
  }
}
