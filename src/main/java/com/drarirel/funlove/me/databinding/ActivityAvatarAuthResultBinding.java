/*
 * Binds activity_avatar_auth_result. inflate inflates the layout and passes the root to bind. bind
 * finds the current and new avatar images, the result icon, title and description, the real-people
 * row and the action button, then wraps them with the LinearLayout root. Each lookup throws at
 * once when its view is missing, and the fields and constructor are public.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.me.R;

/**
 * Binding for activity_avatar_auth_result, the avatar auth result page.
 */
public final class ActivityAvatarAuthResultBinding implements ViewBinding {
  /**
   * getRoot returns this same view.
   */
  public final LinearLayout rootView;
  public final FMImageView ivCurrAvatar;
  public final FMImageView ivNewAvatar;
  public final FMImageView ivAuthResult;
  public final FMTextView tvResultTitle;
  public final FMTextView tvResultDesc;
  public final LinearLayout layoutRealPeople;
  public final FMTextView btnAction;

  /**
   * Public, so a binding can be put together from views already at hand, skipping bind's checks.
   */
  public ActivityAvatarAuthResultBinding(LinearLayout rootView, FMImageView ivCurrAvatar, FMImageView ivNewAvatar, FMImageView ivAuthResult, FMTextView tvResultTitle, FMTextView tvResultDesc, LinearLayout layoutRealPeople, FMTextView btnAction) {
    this.rootView = rootView;
    this.ivCurrAvatar = ivCurrAvatar;
    this.ivNewAvatar = ivNewAvatar;
    this.ivAuthResult = ivAuthResult;
    this.tvResultTitle = tvResultTitle;
    this.tvResultDesc = tvResultDesc;
    this.layoutRealPeople = layoutRealPeople;
    this.btnAction = btnAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No two-argument form exists, so a caller without a parent passes null and false.
   */
  public static ActivityAvatarAuthResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params; attaching happens below
    // when asked.
    View root = inflater.inflate(R.layout.activity_avatar_auth_result, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child by id; a missing one throws naming its id. */
  public static ActivityAvatarAuthResultBinding bind(View view) {
    // The lookups run in field order, so with ivNewAvatar and btnAction both missing, the message
    // names ivNewAvatar.
    FMImageView ivCurrAvatar = ViewBindings.findChildViewById(view, R.id.ivCurrAvatar);
    if (ivCurrAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivCurrAvatar)));
    }
    FMImageView ivNewAvatar = ViewBindings.findChildViewById(view, R.id.ivNewAvatar);
    if (ivNewAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivNewAvatar)));
    }
    FMImageView ivAuthResult = ViewBindings.findChildViewById(view, R.id.ivAuthResult);
    if (ivAuthResult == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivAuthResult)));
    }
    FMTextView tvResultTitle = ViewBindings.findChildViewById(view, R.id.tvResultTitle);
    if (tvResultTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvResultTitle)));
    }
    FMTextView tvResultDesc = ViewBindings.findChildViewById(view, R.id.tvResultDesc);
    if (tvResultDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvResultDesc)));
    }
    // layoutRealPeople is typed LinearLayout, so a view of another class under that id fails this
    // assignment with ClassCastException.
    LinearLayout layoutRealPeople = ViewBindings.findChildViewById(view, R.id.layoutRealPeople);
    if (layoutRealPeople == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutRealPeople)));
    }
    FMTextView btnAction = ViewBindings.findChildViewById(view, R.id.btnAction);
    if (btnAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAction)));
    }
    // A root other than a LinearLayout fails this cast after every child was found.
    return new ActivityAvatarAuthResultBinding((LinearLayout) view, ivCurrAvatar, ivNewAvatar, ivAuthResult, tvResultTitle, tvResultDesc, layoutRealPeople, btnAction);
  }
}
