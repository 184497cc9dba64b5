/*
 * Binds the video call menu: a beauty-effect detail panel plus image, text and container views for
 * the camera, face-setting, gift and microphone controls. bind resolves all sixteen children by id
 * in field order and stops at the first one missing, throwing with its resource name. inflate
 * attaches the layout to parent and then binds parent, so parent becomes the root. The constructor
 * only stores what it receives, so a binding built through bind always has every field set.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.view.widget.TEDetailPanelLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallingMenuVideoOperateTeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TEDetailPanelLayout beautyView;

  @NonNull
  public final FMImageView ivCamera;

  @NonNull
  public final FMImageView ivFaceSetting;

  @NonNull
  public final FMImageView ivGift;

  @NonNull
  public final FMImageView ivMicStatus;

  @NonNull
  public final FMImageView ivOpenCamera;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutCameraStatus;

  @NonNull
  public final LinearLayout layoutCameraSwitch;

  @NonNull
  public final LinearLayout layoutFaceSetting;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final FMTextView tvCamera;

  @NonNull
  public final FMTextView tvFaceSetting;

  @NonNull
  public final FMTextView tvGift;

  @NonNull
  public final FMTextView tvMicStatus;

  @NonNull
  public final FMTextView tvOpenCamera;

  /**
   * Takes the root plus sixteen views in field order and stores them unchecked. It has five
   * LinearLayout and five FMTextView parameters in a row, so swapping same-typed arguments still
   * compiles and binds the wrong views.
   */
  public LayoutCallingMenuVideoOperateTeBinding(@NonNull View rootView,
      @NonNull TEDetailPanelLayout beautyView, @NonNull FMImageView ivCamera,
      @NonNull FMImageView ivFaceSetting, @NonNull FMImageView ivGift,
      @NonNull FMImageView ivMicStatus, @NonNull FMImageView ivOpenCamera,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutCameraStatus,
      @NonNull LinearLayout layoutCameraSwitch, @NonNull LinearLayout layoutFaceSetting,
      @NonNull LinearLayout layoutGift, @NonNull FMTextView tvCamera,
      @NonNull FMTextView tvFaceSetting, @NonNull FMTextView tvGift,
      @NonNull FMTextView tvMicStatus, @NonNull FMTextView tvOpenCamera) {
    this.rootView = rootView;
    this.beautyView = beautyView;
    this.ivCamera = ivCamera;
    this.ivFaceSetting = ivFaceSetting;
    this.ivGift = ivGift;
    this.ivMicStatus = ivMicStatus;
    this.ivOpenCamera = ivOpenCamera;
    this.layoutAudio = layoutAudio;
    this.layoutCameraStatus = layoutCameraStatus;
    this.layoutCameraSwitch = layoutCameraSwitch;
    this.layoutFaceSetting = layoutFaceSetting;
    this.layoutGift = layoutGift;
    this.tvCamera = tvCamera;
    this.tvFaceSetting = tvFaceSetting;
    this.tvGift = tvGift;
    this.tvMicStatus = tvMicStatus;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingMenuVideoOperateTeBinding bind(@NonNull View rootView) {
    // Holds the id currently being tried so that the throw below can name it.
    int id;
    missingId: {
      id = R.id.beautyView;
      // A view with this id but a different class fails at this assignment with
      // ClassCastException, not with the missing-view message.
      TEDetailPanelLayout beautyView = ViewBindings.findChildViewById(rootView, id);
      if (beautyView == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      FMImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivFaceSetting;
      FMImageView ivFaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceSetting == null) {
        break missingId;
      }

      id = R.id.ivGift;
      FMImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMicStatus;
      FMImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.ivOpenCamera;
      FMImageView ivOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCamera == null) {
        break missingId;
      }

      // The five container lookups start here. If a container and a later text view are both
      // missing, only the container is reported, because the first miss ends the search.
      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutCameraStatus;
      LinearLayout layoutCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraStatus == null) {
        break missingId;
      }

      id = R.id.layoutCameraSwitch;
      LinearLayout layoutCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSwitch == null) {
        break missingId;
      }

      id = R.id.layoutFaceSetting;
      LinearLayout layoutFaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceSetting == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      FMTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFaceSetting;
      FMTextView tvFaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceSetting == null) {
        break missingId;
      }

      id = R.id.tvGift;
      FMTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMicStatus;
      FMTextView tvMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMicStatus == null) {
        break missingId;
      }

      id = R.id.tvOpenCamera;
      FMTextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LayoutCallingMenuVideoOperateTeBinding(rootView, beautyView, ivCamera,
          ivFaceSetting, ivGift, ivMicStatus, ivOpenCamera, layoutAudio, layoutCameraStatus,
          layoutCameraSwitch, layoutFaceSetting, layoutGift, tvCamera, tvFaceSetting, tvGift,
          tvMicStatus, tvOpenCamera);
    }
    // For a missing ivGift, for example, id equals R.id.ivGift and the message is "Missing
    // required view with ID: " followed by that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCallingMenuVideoOperateTeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // parent receives the inflated views and is then searched by bind. If parent already held
    // other children, those are searched too, and the first child subtree that contains a matching
    // id wins.
    inflater.inflate(R.layout.layout_calling_menu_video_operate_te, parent);
    return bind(parent);
  }
}
