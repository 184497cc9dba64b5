/*
 * Binds an FMImageView, a LottieAnimationView and an FMTextView found under the
 * layout_others_sincere layout. inflate requires a parent, attaches the layout into it and binds
 * over that parent, so the binding's root is the caller's parent. bind either finds all three
 * children or throws, naming the first absent one.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOthersSincereBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, with no cast, so any view type is accepted as root.
   */
  public final View rootView;

  public final FMImageView ivAnim;

  public final LottieAnimationView lavAnim;

  public final FMTextView tvAudioSincereDuration;

  public LayoutOthersSincereBinding(View rootView, FMImageView ivAnim,
      LottieAnimationView lavAnim, FMTextView tvAudioSincereDuration) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.lavAnim = lavAnim;
    this.tvAudioSincereDuration = tvAudioSincereDuration;
  }

  /**
   * Lookups run ivAnim, lavAnim, then tvAudioSincereDuration. For example, if ivAnim and lavAnim
   * exist but the duration text does not, id is R.id.tvAudioSincereDuration when the exception is
   * built.
   */
  public static LayoutOthersSincereBinding bind(View view) {
    int id = R.id.ivAnim;
    FMImageView ivAnim = (FMImageView)ViewBindings.findChildViewById(view, id);
    if (ivAnim != null) {
      id = R.id.lavAnim;
      LottieAnimationView lavAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
      if (lavAnim != null) {
        id = R.id.tvAudioSincereDuration;
        FMTextView tvAudioSincereDuration = (FMTextView)ViewBindings.findChildViewById(view, id);
        if (tvAudioSincereDuration != null)
          return new LayoutOthersSincereBinding(view, ivAnim, lavAnim, tvAudioSincereDuration);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutOthersSincereBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_others_sincere, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
