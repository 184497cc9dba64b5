/*
 * Holds typed references to the text field, media list, rule text, bottom panel and the two pick
 * icons of the moment post layout, whose root is a LinearLayout. inflate creates the tree without
 * attaching it, adds it to the parent when attachToParent is true, and passes the root to bind.
 * bind finds the six children by id in a fixed order and returns a binding only when all of them
 * exist.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.moment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_moment_post.
 */
public final class ActivityMomentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final ImageView ivPickVideo;

  private ActivityMomentPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull RecyclerView rvMedia, @NonNull TextView tvRule, @NonNull LinearLayout bottomPanel, @NonNull ImageView ivPickImage, @NonNull ImageView ivPickVideo) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvMedia = rvMedia;
    this.tvRule = tvRule;
    this.bottomPanel = bottomPanel;
    this.ivPickImage = ivPickImage;
    this.ivPickVideo = ivPickVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent and does no attaching, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own view. With true, the parent would come
    // back instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_moment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break id names the first missing child.
    // For example, when the text field, list, rule and panel are found but the image icon is not,
    // the error names ivPickImage.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.ivPickImage;
      ImageView ivPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPickImage == null) {
        break missingId;
      }

      id = R.id.ivPickVideo;
      ImageView ivPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPickVideo == null) {
        break missingId;
      }

      // This is reached only when all six children were found, and the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityMomentPostBinding((LinearLayout) rootView, etContent, rvMedia, tvRule, bottomPanel, ivPickImage, ivPickVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
