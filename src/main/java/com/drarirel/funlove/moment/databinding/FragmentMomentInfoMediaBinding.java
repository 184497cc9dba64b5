/*
 * Binds the moment media detail screen, rooted in a CoordinatorLayout, to six views: a bottom
 * sheet container, back and more buttons, a comments layout, a refresh layout and a media
 * ViewPager2. inflate produces the tree and passes it to bind, which looks up the six children in
 * declaration order. Only when all six exist is the binding built. Otherwise a
 * NullPointerException names the first id that was absent.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.widget.MomentMediaCommentsLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentInfoMediaBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FMImageView backButton;

  @NonNull
  public final FMImageView moreButton;

  @NonNull
  public final MomentMediaCommentsLayout commentsLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 mediaPager;

  public FragmentMomentInfoMediaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FMImageView backButton,
      @NonNull FMImageView moreButton, @NonNull MomentMediaCommentsLayout commentsLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 mediaPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.commentsLayout = commentsLayout;
    this.refreshLayout = refreshLayout;
    this.mediaPager = mediaPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentInfoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root comes back, using parent only for layout params.
    // addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_moment_info_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentInfoMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only below the root: findChildViewById walks the root's children, so an id set on
      // the root itself is not matched.
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      FMImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivMore;
      FMImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.layoutCommentsLayout;
      MomentMediaCommentsLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      // This is the same id name that FragmentMomentListBinding looks up. Each bind searches only
      // its own root, so the two lookups do not interfere.
      id = R.id.layoutSrl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 mediaPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all children are found, so a wrong root
      // type shows as ClassCastException, not as a missing-view error.
      return new FragmentMomentInfoMediaBinding((CoordinatorLayout) rootView, bottomSheet,
          backButton, moreButton, commentsLayout, refreshLayout, mediaPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
