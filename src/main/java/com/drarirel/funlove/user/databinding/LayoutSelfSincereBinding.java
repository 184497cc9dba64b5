/*
 * Binds a LottieAnimationView and an FMTextView from the layout_self_sincere layout; unlike the
 * others-sincere binding it has no FMImageView. inflate attaches the layout to a required parent
 * and binds the parent, so getRoot returns that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSelfSincereBinding implements ViewBinding {
  public final View rootView;

  public final LottieAnimationView lavAnim;

  public final FMTextView tvAudioSincereDuration;

  public LayoutSelfSincereBinding(View rootView, LottieAnimationView lavAnim,
      FMTextView tvAudioSincereDuration) {
    this.rootView = rootView;
    this.lavAnim = lavAnim;
    this.tvAudioSincereDuration = tvAudioSincereDuration;
  }

  /**
   * With only two lookups, the thrown message names R.id.lavAnim when the animation view is
   * missing, and otherwise R.id.tvAudioSincereDuration.
   */
  public static LayoutSelfSincereBinding bind(View view) {
    int id = R.id.lavAnim;
    LottieAnimationView lavAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
    if (lavAnim != null) {
      id = R.id.tvAudioSincereDuration;
      FMTextView tvAudioSincereDuration = (FMTextView)ViewBindings.findChildViewById(view, id);
      if (tvAudioSincereDuration != null)
        return new LayoutSelfSincereBinding(view, lavAnim, tvAudioSincereDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutSelfSincereBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_self_sincere, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
