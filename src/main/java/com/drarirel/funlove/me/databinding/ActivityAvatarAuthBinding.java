/*
 * Binds activity_avatar_auth. inflate inflates the layout and hands the root to bind. bind finds
 * the Lottie animation, the avatar, the award row with its image and text, the start button and
 * the back button. Unlike the auth centre's binding, the fields (rootView included) and the
 * constructor are public, and each lookup throws as soon as its view is missing.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.me.R;

/**
 * Binding for activity_avatar_auth, the avatar auth page.
 */
public final class ActivityAvatarAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot and also readable directly.
   */
  public final FrameLayout rootView;
  public final LottieAnimationView animView;
  public final FMImageView ivAvatar;
  /**
   * The award row; ivAvatarAward and tvAvatarAward are found from the root like every other view,
   * not through this row.
   */
  public final LinearLayout llAvatarAward;
  public final FMImageView ivAvatarAward;
  public final FMTextView tvAvatarAward;
  public final FMTextView tvStartAuth;
  public final FMImageView ivBack;

  /**
   * Public, so code can build a binding from views it already holds, without any lookup or null
   * check.
   */
  public ActivityAvatarAuthBinding(FrameLayout rootView, LottieAnimationView animView, FMImageView ivAvatar, LinearLayout llAvatarAward, FMImageView ivAvatarAward, FMTextView tvAvatarAward, FMTextView tvStartAuth, FMImageView ivBack) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivAvatar = ivAvatar;
    this.llAvatarAward = llAvatarAward;
    this.ivAvatarAward = ivAvatarAward;
    this.tvAvatarAward = tvAvatarAward;
    this.tvStartAuth = tvStartAuth;
    this.ivBack = ivBack;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; the parent lends layout params, and attaching is
   * done by hand below.
   */
  public static ActivityAvatarAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_avatar_auth, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child by id; a missing one throws naming its id. */
  public static ActivityAvatarAuthBinding bind(View view) {
    // Views are looked up in declaration order, so when several are missing the message names the
    // first, for example animView before ivBack.
    LottieAnimationView animView = ViewBindings.findChildViewById(view, R.id.animView);
    if (animView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.animView)));
    }
    FMImageView ivAvatar = ViewBindings.findChildViewById(view, R.id.ivAvatar);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivAvatar)));
    }
    LinearLayout llAvatarAward = ViewBindings.findChildViewById(view, R.id.llAvatarAward);
    if (llAvatarAward == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llAvatarAward)));
    }
    FMImageView ivAvatarAward = ViewBindings.findChildViewById(view, R.id.ivAvatarAward);
    if (ivAvatarAward == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivAvatarAward)));
    }
    FMTextView tvAvatarAward = ViewBindings.findChildViewById(view, R.id.tvAvatarAward);
    if (tvAvatarAward == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAvatarAward)));
    }
    FMTextView tvStartAuth = ViewBindings.findChildViewById(view, R.id.tvStartAuth);
    if (tvStartAuth == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvStartAuth)));
    }
    FMImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivBack)));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException after all seven
    // lookups succeeded.
    return new ActivityAvatarAuthBinding((FrameLayout) view, animView, ivAvatar, llAvatarAward, ivAvatarAward, tvAvatarAward, tvStartAuth, ivBack);
  }
}
