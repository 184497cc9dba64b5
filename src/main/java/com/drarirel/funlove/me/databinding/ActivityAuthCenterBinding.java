/*
 * Binds activity_auth_center. inflate builds the layout, and bind finds its back button and four
 * authentication rows by id and wraps them with the LinearLayout root. bind walks the ids in a
 * fixed order inside a labelled block, and the first one not found breaks out and throws with that
 * id's resource name.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.me.auth.widget.AuthItemView;

import com.drarirel.funlove.me.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_auth_center.
 */
public final class ActivityAuthCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FMImageView ivBack;

  @NonNull
  public final AuthItemView idAuthItem;

  @NonNull
  public final AuthItemView phoneAuthItem;

  @NonNull
  public final AuthItemView avatarAuthItem;

  @NonNull
  public final AuthItemView bankCardItem;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private ActivityAuthCenterBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivBack, @NonNull AuthItemView idAuthItem, @NonNull AuthItemView phoneAuthItem, @NonNull AuthItemView avatarAuthItem, @NonNull AuthItemView bankCardItem) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.idAuthItem = idAuthItem;
    this.phoneAuthItem = phoneAuthItem;
    this.avatarAuthItem = avatarAuthItem;
    this.bankCardItem = bankCardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params for it; adding happens
    // only below.
    View root = inflater.inflate(R.layout.activity_auth_center, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCenterBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      FMImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.idAuthItem;
      AuthItemView idAuthItem = ViewBindings.findChildViewById(rootView, id);
      if (idAuthItem == null) {
        break missingId;
      }

      id = R.id.phoneAuthItem;
      AuthItemView phoneAuthItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthItem == null) {
        break missingId;
      }

      id = R.id.avatarAuthItem;
      AuthItemView avatarAuthItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthItem == null) {
        break missingId;
      }

      id = R.id.bankCardItem;
      AuthItemView bankCardItem = ViewBindings.findChildViewById(rootView, id);
      if (bankCardItem == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityAuthCenterBinding((LinearLayout) rootView, ivBack, idAuthItem, phoneAuthItem, avatarAuthItem, bankCardItem);
    }
    // getResourceName gives package:id/name, so a missing bankCardItem reads "Missing required
    // view with ID: <package>:id/bankCardItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
