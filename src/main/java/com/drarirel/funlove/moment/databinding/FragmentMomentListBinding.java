/*
 * Binds the moment list fragment: an empty-state layout, a SmartRefreshLayout and a
 * RecyclerViewAtViewPager2 under a ConstraintLayout root. inflate creates the tree, and bind
 * resolves the three children by id. bind returns a complete binding or throws for the first child
 * that is missing.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.ListEmptyStatusLayout;
import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListEmptyStatusLayout emptyStatusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public FragmentMomentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyStatusLayout emptyStatusLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.emptyStatusLayout = emptyStatusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the list layout's root is returned, while parent still
    // supplies layout params. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // Example: if layoutEmptyStatus is found but layoutSrl is not, the block breaks with id equal
    // to R.id.layoutSrl. rv is never looked up, and the exception message names layoutSrl.
    int id;
    missingId: {
      id = R.id.layoutEmptyStatus;
      ListEmptyStatusLayout emptyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusLayout == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three children are non-null here, so the root cast is the only remaining way this
      // method can fail.
      return new FragmentMomentListBinding((ConstraintLayout) rootView, emptyStatusLayout,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
