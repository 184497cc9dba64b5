/*
 * Binds the moment session layout's post icon, title text and post text to typed fields. inflate
 * attaches the layout's views to the given parent and binds that parent. bind looks up the three
 * ids under the root in order and builds the binding only when all three are found, otherwise it
 * throws with the missing id's name.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView is whatever view was passed to bind, which after inflate is the caller's parent
 * container.
 */
public final class LayoutUserInfoMomentSessionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView postMomentIcon;

  @NonNull
  public final FMTextView momentTitleText;

  @NonNull
  public final FMTextView postMomentText;

  public LayoutUserInfoMomentSessionBinding(@NonNull View rootView,
      @NonNull FMImageView postMomentIcon, @NonNull FMTextView momentTitleText,
      @NonNull FMTextView postMomentText) {
    this.rootView = rootView;
    this.postMomentIcon = postMomentIcon;
    this.momentTitleText = momentTitleText;
    this.postMomentText = postMomentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The labelled block lets every failed lookup jump to one shared throw while id still names the
   * failing view.
   */
  @NonNull
  public static LayoutUserInfoMomentSessionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPostMoment;
      FMImageView postMomentIcon = ViewBindings.findChildViewById(rootView, id);
      if (postMomentIcon == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      FMTextView momentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (momentTitleText == null) {
        break missingId;
      }

      id = R.id.tvPostMoment;
      FMTextView postMomentText = ViewBindings.findChildViewById(rootView, id);
      if (postMomentText == null) {
        break missingId;
      }

      return new LayoutUserInfoMomentSessionBinding(rootView, postMomentIcon, momentTitleText,
          postMomentText);
    }
    // A missing tvMomentTitle, for example, yields a message ending in that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoMomentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_moment_session, parent);
    return bind(parent);
  }
}
