/*
 * Binds the video-call layout: a big and a small video view wrapper, a duration label in its own
 * frame, a countdown view, a diamond goods layout and a Space at the top. bind looks up seven ids
 * under its root in order and throws on the first absent one. inflate attaches the layout to a
 * parent before binding from it.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.calling.base.widget.VideoViewWrapperLayout;
import com.drarirel.funlove.call.widget.CallCountdownView;
import com.drarirel.funlove.call.widget.CallDiamondGoodsLayout;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoCallBinding implements ViewBinding {
  public final View rootView;

  public final VideoViewWrapperLayout bigVideoView;

  public final FrameLayout durationLayout;

  public final VideoViewWrapperLayout smallVideoView;

  /**
   * A Space draws nothing, but bind still requires it, so removing it from the layout makes bind
   * throw.
   */
  public final Space topBlock;

  public final FMTextView duration;

  public final CallCountdownView callCountdown;

  /**
   * This is found under R.id.vCountDown, while callCountdown comes from R.id.vCallCountdown. The
   * two similar ids name different views of different classes.
   */
  public final CallDiamondGoodsLayout diamondGoods;

  /**
   * bigVideoView and smallVideoView share a type, so swapping them in a direct call compiles and
   * exchanges the two fields.
   */
  public LayoutVideoCallBinding(View rootView,
      VideoViewWrapperLayout bigVideoView, FrameLayout durationLayout,
      VideoViewWrapperLayout smallVideoView, Space topBlock,
      FMTextView duration, CallCountdownView callCountdown,
      CallDiamondGoodsLayout diamondGoods) {
    this.rootView = rootView;
    this.bigVideoView = bigVideoView;
    this.durationLayout = durationLayout;
    this.smallVideoView = smallVideoView;
    this.topBlock = topBlock;
    this.duration = duration;
    this.callCountdown = callCountdown;
    this.diamondGoods = diamondGoods;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutVideoCallBinding bind(View rootView) {
    // Looks up every child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.layoutBigVideoView;
      // The view under R.id.layoutBigVideoView must be a VideoViewWrapperLayout for this cast to
      // pass.
      VideoViewWrapperLayout bigVideoView = (VideoViewWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (bigVideoView == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      FrameLayout durationLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.layoutSmallVideoView;
      VideoViewWrapperLayout smallVideoView = (VideoViewWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoView == null) {
        break missingId;
      }

      id = R.id.topBlock;
      Space topBlock = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      FMTextView duration = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.vCallCountdown;
      CallCountdownView callCountdown = (CallCountdownView) ViewBindings.findChildViewById(rootView, id);
      if (callCountdown == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      // A CallCountdownView placed under R.id.vCountDown would fail this cast with
      // ClassCastException rather than being reported as missing.
      CallDiamondGoodsLayout diamondGoods = (CallDiamondGoodsLayout) ViewBindings.findChildViewById(rootView, id);
      if (diamondGoods == null) {
        break missingId;
      }

      return new LayoutVideoCallBinding(rootView, bigVideoView, durationLayout, smallVideoView,
          topBlock, duration, callCountdown, diamondGoods);
    }
    // Example: vCountDown is the last lookup, so if it alone is absent, all six earlier views are
    // found and the message ends in id/vCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutVideoCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_video_call, parent);
    // The binding's root, and getRoot's result, is parent itself.
    return bind(parent);
  }
}
