/*
 * Binds fragment_message, whose ConstraintLayout root contains an app bar, a collapsing toolbar,
 * three layouts of this module's own types, a coordinator layout, a recycler list, a toolbar and a
 * plain view. inflate creates the tree and passes its root to bind. bind looks up all nine
 * children by ID and either builds the binding or throws, naming the first one absent. The fields
 * are final and non-null once construction succeeds, so callers need no null checks.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.conversation.widget.MessageNoticeLayout;
import com.drarirel.funlove.message.conversation.widget.PermissionNoticeLayout;
import com.drarirel.funlove.message.conversation.widget.RecentContactsLayout;
import com.dorrolia.baseui.widget.RecyclerViewAtViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MessageNoticeLayout layoutNotice;

  @NonNull
  public final PermissionNoticeLayout layoutPermission;

  @NonNull
  public final RecentContactsLayout layoutRecentContacts;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 mRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewTopShow;

  public FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MessageNoticeLayout layoutNotice, @NonNull PermissionNoticeLayout layoutPermission,
      @NonNull RecentContactsLayout layoutRecentContacts,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull RecyclerViewAtViewPager2 mRv,
      @NonNull Toolbar toolbar, @NonNull View viewTopShow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutNotice = layoutNotice;
    this.layoutPermission = layoutPermission;
    this.layoutRecentContacts = layoutRecentContacts;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mRv = mRv;
    this.toolbar = toolbar;
    this.viewTopShow = viewTopShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root instead of the parent, so bind
    // searches the right tree. The parent only provides layout parameters, and addView attaches
    // the root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one exit, and id is reassigned before each search, so a break leaves
    // it pointing at the view that failed. Lookups go from appBarLayout to viewTopShow. For
    // example, if both layoutPermission and toolbar are absent, only layoutPermission is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, so views nested at any depth in
      // the layout are found from the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      MessageNoticeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutPermission;
      PermissionNoticeLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.layoutRecentContacts;
      RecentContactsLayout layoutRecentContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentContacts == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerViewAtViewPager2 mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTopShow;
      View viewTopShow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a different root
      // type throws ClassCastException here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, layoutNotice, layoutPermission, layoutRecentContacts,
          mCoordinatorLayout, mRv, toolbar, viewTopShow);
    }
    // getResourceName converts the id into its full name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
