/*
 * Holds typed references to the back icon, refresh layout, comment list and comment input of the
 * moment info layout, whose root is a LinearLayout. inflate builds the view tree without attaching
 * it, adds it to the parent if asked, and passes the root to bind. bind looks up each required
 * child by id, and the binding is built only when all four are found.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drarirel.funlove.moment.detail.MomentCommentInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.drarirel.funlove.moment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_moment_info.
 */
public final class ActivityMomentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MomentCommentInputLayout layoutCommentInput;

  private ActivityMomentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull MomentCommentInputLayout layoutCommentInput) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.layoutCommentInput = layoutCommentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added afterwards, so root stays the layout's own view
    // rather than the parent, and bind gets the right view to search and cast.
    View root = inflater.inflate(R.layout.activity_moment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first id that is not found, and id still holds
    // that id, so the error after the block names the missing view. The children are checked in
    // this order: back icon, refresh layout, list, input.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layoutCommentInput;
      MomentCommentInputLayout layoutCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMomentInfoBinding((LinearLayout) rootView, ivBack, refreshLayout, recyclerView, layoutCommentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the four children fails here, with its full resource name ending in,
    // for example, id/recyclerView, instead of leaving a null field for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
