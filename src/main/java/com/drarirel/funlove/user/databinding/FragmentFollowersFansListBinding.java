/*
 * Binds the followers/fans list layout: a ConstraintLayout root holding an empty-state view, a
 * SmartRefreshLayout and a RecyclerViewAtViewPager2. inflate inflates detached, attaches to parent
 * only when asked, then calls bind. bind looks up layoutEmpty, layoutSrl and rv in that order and
 * throws on the first one that is absent. Once construction succeeds, all three child fields are
 * final and non-null.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.FunLoveEmptyView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowersFansListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FunLoveEmptyView layoutEmpty;

  public final SmartRefreshLayout layoutSrl;

  public final RecyclerViewAtViewPager2 rv;

  public FragmentFollowersFansListBinding(ConstraintLayout rootView,
      FunLoveEmptyView layoutEmpty, SmartRefreshLayout layoutSrl,
      RecyclerViewAtViewPager2 rv) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSrl = layoutSrl;
    this.rv = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFollowersFansListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's ConstraintLayout as the returned view, which bind then
    // casts. Attaching inside this call would return parent instead and put that cast at risk.
    View root = inflater.inflate(R.layout.fragment_followers_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFollowersFansListBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      FunLoveEmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerViewAtViewPager2 rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all three lookups have succeeded.
      return new FragmentFollowersFansListBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutSrl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
