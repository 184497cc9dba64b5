/*
 * Binds the audio call layout, whose children are inflated straight into a caller's parent, to
 * typed fields for the remote avatar, remote name, connect tips, duration, two diamond goods
 * layouts and a countdown view. inflate requires a parent, inflates into it and then binds the
 * parent itself, so getRoot returns that parent. bind walks eight ids in order and throws on the
 * first one the root does not contain.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.widget.CallCountdownView;
import com.drarirel.funlove.call.widget.CallDiamondGoodsHorizontalLayout;
import com.drarirel.funlove.call.widget.CallDiamondGoodsLayout;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioCallBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the children were inflated into, not a
   * view this layout defines.
   */
  public final View rootView;

  public final RoundedImageView ivAudioRemoteAvatar;

  public final CallDiamondGoodsHorizontalLayout layoutDiamondsGoods;

  public final FrameLayout layoutDuration;

  public final FMTextView tvAudioRemoteName;

  public final FMTextView tvConnectTips;

  public final FMTextView tvDuration;

  public final CallCountdownView vCallCountdown;

  /**
   * Holds a CallDiamondGoodsLayout found under R.id.vCountDown; the CallCountdownView is the
   * separate vCallCountdown field.
   */
  public final CallDiamondGoodsLayout vCountDown;

  public LayoutAudioCallBinding(View rootView, RoundedImageView ivAudioRemoteAvatar,
      CallDiamondGoodsHorizontalLayout layoutDiamondsGoods,
      FrameLayout layoutDuration, FMTextView tvAudioRemoteName,
      FMTextView tvConnectTips, FMTextView tvDuration,
      CallCountdownView vCallCountdown, CallDiamondGoodsLayout vCountDown) {
    this.rootView = rootView;
    this.ivAudioRemoteAvatar = ivAudioRemoteAvatar;
    this.layoutDiamondsGoods = layoutDiamondsGoods;
    this.layoutDuration = layoutDuration;
    this.tvAudioRemoteName = tvAudioRemoteName;
    this.tvConnectTips = tvConnectTips;
    this.tvDuration = tvDuration;
    this.vCallCountdown = vCallCountdown;
    this.vCountDown = vCountDown;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the two-argument inflate with a non-null parent always adds
   * the children to it, and bind then searches parent for them. A null parent fails at
   * requireNonNull with the message "parent" before anything is inflated.
   */
  public static LayoutAudioCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_audio_call, parent);
    return bind(parent);
  }

  /**
   * Lookups run from ivAudioRemoteAvatar through vCountDown in field order; the first one missing
   * decides the id named in the exception. rootView itself is never cast, so any View can serve as
   * root, but a child of the wrong class fails its cast.
   */
  public static LayoutAudioCallBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivAudioRemoteAvatar;
      RoundedImageView ivAudioRemoteAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRemoteAvatar == null) {
        break missingId;
      }

      id = R.id.layoutDiamondsGoods;
      CallDiamondGoodsHorizontalLayout layoutDiamondsGoods = (CallDiamondGoodsHorizontalLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondsGoods == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      FrameLayout layoutDuration = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.tvAudioRemoteName;
      FMTextView tvAudioRemoteName = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRemoteName == null) {
        break missingId;
      }

      id = R.id.tvConnectTips;
      FMTextView tvConnectTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      FMTextView tvDuration = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.vCallCountdown;
      CallCountdownView vCallCountdown = (CallCountdownView) ViewBindings.findChildViewById(rootView, id);
      if (vCallCountdown == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      CallDiamondGoodsLayout vCountDown = (CallDiamondGoodsLayout) ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      return new LayoutAudioCallBinding(rootView, ivAudioRemoteAvatar, layoutDiamondsGoods,
          layoutDuration, tvAudioRemoteName, tvConnectTips, tvDuration, vCallCountdown, vCountDown);
    }
    // Only reached via break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
