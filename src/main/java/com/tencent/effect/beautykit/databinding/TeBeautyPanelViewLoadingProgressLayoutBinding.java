/*
 * Binds the loading-progress layout, whose LinearLayout root holds a progress image and a message
 * text. bind finds those two children by ID and reuses the root itself as the progress container,
 * then either builds the binding or throws naming the missing ID. Both inflate overloads end in
 * bind.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.effect.beautykit.R;

public final class TeBeautyPanelViewLoadingProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautyIvProgressImg;

  @NonNull
  public final LinearLayout beautyLlProgress;

  @NonNull
  public final TextView beautyTvMsg;

  private TeBeautyPanelViewLoadingProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyIvProgressImg, @NonNull LinearLayout beautyLlProgress,
      @NonNull TextView beautyTvMsg) {
    this.rootView = rootView;
    this.beautyIvProgressImg = beautyIvProgressImg;
    this.beautyLlProgress = beautyLlProgress;
    this.beautyTvMsg = beautyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyPanelViewLoadingProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its own layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeBeautyPanelViewLoadingProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.te_beauty_panel_view_loading_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeBeautyPanelViewLoadingProgressLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.beauty_iv_progress_img;
      ImageView beautyIvProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyIvProgressImg == null) {
        break missingId;
      }

      // The progress container is the root itself, cast rather than looked up, so it can never
      // cause the missing-ID error; a root that is not a LinearLayout throws ClassCastException
      // instead.
      LinearLayout beautyLlProgress = (LinearLayout) rootView;

      // If only the message text is absent, the error names beauty_tv_msg, because the image
      // lookup before it has already passed.
      id = R.id.beauty_tv_msg;
      TextView beautyTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvMsg == null) {
        break missingId;
      }

      // The root and beautyLlProgress are the same object.
      return new TeBeautyPanelViewLoadingProgressLayoutBinding((LinearLayout) rootView,
          beautyIvProgressImg, beautyLlProgress, beautyTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
