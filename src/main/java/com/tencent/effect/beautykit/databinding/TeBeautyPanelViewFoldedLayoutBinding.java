/*
 * Wraps one inflated folded-panel layout and exposes its camera button, background and left and
 * right bottom image/text groups as typed final fields, so callers need no repeated lookups. Both
 * inflate overloads end in bind, which walks the child IDs in a fixed order and either builds the
 * binding or throws naming the first ID it could not find. The root ConstraintLayout is held
 * twice: once as the view getRoot returns and once as the background field.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.effect.beautykit.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once there.
 */
public final class TeBeautyPanelViewFoldedLayoutBinding implements ViewBinding {
  /**
   * Same object as tePanelFoldedViewBgView, since bind passes the cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tePanelFoldedViewBgView;

  @NonNull
  public final Button tePanelFoldedViewCameraBtn;

  @NonNull
  public final ImageView tePanelFoldedViewLeftBottomImg;

  @NonNull
  public final LinearLayout tePanelFoldedViewLeftBottomLayout;

  @NonNull
  public final TextView tePanelFoldedViewLeftBottomText;

  @NonNull
  public final ImageView tePanelFoldedViewRightBottomImg;

  @NonNull
  public final LinearLayout tePanelFoldedViewRightBottomLayout;

  @NonNull
  public final TextView tePanelFoldedViewRightBottomText;

  private TeBeautyPanelViewFoldedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tePanelFoldedViewBgView, @NonNull Button tePanelFoldedViewCameraBtn,
      @NonNull ImageView tePanelFoldedViewLeftBottomImg,
      @NonNull LinearLayout tePanelFoldedViewLeftBottomLayout,
      @NonNull TextView tePanelFoldedViewLeftBottomText,
      @NonNull ImageView tePanelFoldedViewRightBottomImg,
      @NonNull LinearLayout tePanelFoldedViewRightBottomLayout,
      @NonNull TextView tePanelFoldedViewRightBottomText) {
    this.rootView = rootView;
    this.tePanelFoldedViewBgView = tePanelFoldedViewBgView;
    this.tePanelFoldedViewCameraBtn = tePanelFoldedViewCameraBtn;
    this.tePanelFoldedViewLeftBottomImg = tePanelFoldedViewLeftBottomImg;
    this.tePanelFoldedViewLeftBottomLayout = tePanelFoldedViewLeftBottomLayout;
    this.tePanelFoldedViewLeftBottomText = tePanelFoldedViewLeftBottomText;
    this.tePanelFoldedViewRightBottomImg = tePanelFoldedViewRightBottomImg;
    this.tePanelFoldedViewRightBottomLayout = tePanelFoldedViewRightBottomLayout;
    this.tePanelFoldedViewRightBottomText = tePanelFoldedViewRightBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyPanelViewFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the layout's own root layout params are not
    // applied and the view is returned unattached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeBeautyPanelViewFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.te_beauty_panel_view_folded_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeBeautyPanelViewFoldedLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      // The background view is the root itself, cast rather than looked up, so it cannot trigger
      // the missing-ID error; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout tePanelFoldedViewBgView = (ConstraintLayout) rootView;

      // Each step records its ID before searching the root's children; findChildViewById returns
      // null when no child carries the ID, and a child of another type throws ClassCastException
      // at the assignment.
      id = R.id.te_panel_folded_view_camera_btn;
      Button tePanelFoldedViewCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewCameraBtn == null) {
        // Leaves the labeled block, skipping the return and reaching the throw with id still
        // naming this button; later views are not checked.
        break missingId;
      }

      id = R.id.te_panel_folded_view_left_bottom_img;
      ImageView tePanelFoldedViewLeftBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewLeftBottomImg == null) {
        break missingId;
      }

      id = R.id.te_panel_folded_view_left_bottom_layout;
      LinearLayout tePanelFoldedViewLeftBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewLeftBottomLayout == null) {
        break missingId;
      }

      id = R.id.te_panel_folded_view_left_bottom_text;
      TextView tePanelFoldedViewLeftBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewLeftBottomText == null) {
        break missingId;
      }

      id = R.id.te_panel_folded_view_right_bottom_img;
      ImageView tePanelFoldedViewRightBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewRightBottomImg == null) {
        break missingId;
      }

      id = R.id.te_panel_folded_view_right_bottom_layout;
      LinearLayout tePanelFoldedViewRightBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewRightBottomLayout == null) {
        break missingId;
      }

      id = R.id.te_panel_folded_view_right_bottom_text;
      TextView tePanelFoldedViewRightBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tePanelFoldedViewRightBottomText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new TeBeautyPanelViewFoldedLayoutBinding((ConstraintLayout) rootView,
          tePanelFoldedViewBgView, tePanelFoldedViewCameraBtn, tePanelFoldedViewLeftBottomImg,
          tePanelFoldedViewLeftBottomLayout, tePanelFoldedViewLeftBottomText,
          tePanelFoldedViewRightBottomImg, tePanelFoldedViewRightBottomLayout,
          tePanelFoldedViewRightBottomText);
    }
    // getResourceName turns the int ID into its full resource name; for example, a layout without
    // the camera button reports a name ending in id/te_panel_folded_view_camera_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
