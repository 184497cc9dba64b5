/*
 * Binds the four custom sections of the layout_user_info_top layout to the final fields
 * declarationLayout, othersSincereLayout, photoWallLayout and simpleInfoLayout. bind finds them
 * under a root in a fixed order. It throws a NullPointerException naming the first id not found,
 * so it never returns a partly filled holder. inflate requires a parent, attaches the layout to it
 * and binds that parent, so the returned root is the parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.OthersSincereLayout;
import com.drarirel.funlove.user.info.widget.UserInfoDeclarationLayout;
import com.drarirel.funlove.user.info.widget.UserInfoPhotoWallLayout;
import com.drarirel.funlove.user.info.widget.UserSimpleInfoLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoTopBinding implements ViewBinding {
  public final View rootView;

  public final UserInfoDeclarationLayout declarationLayout;

  public final OthersSincereLayout othersSincereLayout;

  public final UserInfoPhotoWallLayout photoWallLayout;

  public final UserSimpleInfoLayout simpleInfoLayout;

  public LayoutUserInfoTopBinding(View rootView,
      UserInfoDeclarationLayout declarationLayout,
      OthersSincereLayout othersSincereLayout,
      UserInfoPhotoWallLayout photoWallLayout,
      UserSimpleInfoLayout simpleInfoLayout) {
    this.rootView = rootView;
    this.declarationLayout = declarationLayout;
    this.othersSincereLayout = othersSincereLayout;
    this.photoWallLayout = photoWallLayout;
    this.simpleInfoLayout = simpleInfoLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserInfoTopBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that the shared error path after the block can report
    // whichever view was missing. A successful return skips that path entirely.
    missingId: {
      // With both layoutDeclaration and layoutSimpleInfo missing, the message names
      // layoutDeclaration, because the first break ends the block.
      id = R.id.layoutDeclaration;
      UserInfoDeclarationLayout declarationLayout = ViewBindings.findChildViewById(rootView, id);
      if (declarationLayout == null) {
        break missingId;
      }

      id = R.id.layoutOthersSincere;
      OthersSincereLayout othersSincereLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersSincereLayout == null) {
        break missingId;
      }

      id = R.id.layoutPhotoWall;
      UserInfoPhotoWallLayout photoWallLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoWallLayout == null) {
        break missingId;
      }

      id = R.id.layoutSimpleInfo;
      UserSimpleInfoLayout simpleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfoLayout == null) {
        break missingId;
      }

      return new LayoutUserInfoTopBinding(rootView, declarationLayout, othersSincereLayout,
          photoWallLayout, simpleInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserInfoTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first, so a null parent throws before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_info_top, parent);
    return bind(parent);
  }
}
