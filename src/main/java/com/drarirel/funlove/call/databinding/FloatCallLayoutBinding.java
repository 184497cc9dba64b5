/*
 * Wraps the float call layout so callers reach its image, video wrapper, two text views and
 * countdown view through typed final fields instead of repeated lookups. inflate builds the layout
 * unattached, attaches it only on request, and hands the new root to bind. bind looks up each
 * required child by id in a fixed order and either returns a filled binding or throws.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.calling.base.widget.VideoViewWrapperLayout;
import com.drarirel.funlove.call.widget.CallFloatCountdownView;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatCallLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FMImageView ivCall;

  public final VideoViewWrapperLayout layoutVideoView;

  public final TextView tvCall;

  public final TextView tvHangUp;

  public final CallFloatCountdownView vCountdownView;

  public FloatCallLayoutBinding(ConstraintLayout rootView, FMImageView ivCall,
      VideoViewWrapperLayout layoutVideoView, TextView tvCall,
      TextView tvHangUp, CallFloatCountdownView vCountdownView) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.layoutVideoView = layoutVideoView;
    this.tvCall = tvCall;
    this.tvHangUp = tvHangUp;
    this.vCountdownView = vCountdownView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout's own root rather than
   * the parent. That root is added by hand only when attachToParent is true, and bind always
   * receives it, so the binding's root is the same in both cases.
   */
  public static FloatCallLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order ivCall, layoutVideoView, tvCall, tvHangUp, vCountdownView, so if both
   * text views are absent the message names tvCall. The cast of rootView to ConstraintLayout
   * throws ClassCastException when the root is another view type.
   */
  public static FloatCallLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivCall;
      FMImageView ivCall = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layoutVideoView;
      VideoViewWrapperLayout layoutVideoView = (VideoViewWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvHangUp;
      TextView tvHangUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.vCountdownView;
      CallFloatCountdownView vCountdownView = (CallFloatCountdownView) ViewBindings.findChildViewById(rootView, id);
      if (vCountdownView == null) {
        break missingId;
      }

      return new FloatCallLayoutBinding((ConstraintLayout) rootView, ivCall, layoutVideoView, tvCall,
          tvHangUp, vCountdownView);
    }
    // Reached only through a break, when id still holds the child that was not found;
    // getResourceName turns that int into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
