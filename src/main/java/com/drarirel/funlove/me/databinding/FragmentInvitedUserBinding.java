/*
 * Binds the fragment_invited_user layout, a ConstraintLayout root with a FunLoveEmptyView, a
 * SmartRefreshLayout and a RecyclerViewAtViewPager2. inflate builds the tree and bind resolves the
 * three ids in order. The binding is created only when all three exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.FunLoveEmptyView;
import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInvitedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FunLoveEmptyView layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerViewAtViewPager2 rv;

  /**
   * Stores the root and three views unchanged; null checking is left to bind.
   */
  public FragmentInvitedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FunLoveEmptyView layoutEmpty, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull RecyclerViewAtViewPager2 rv) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSrl = layoutSrl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it. Attaching is the separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // rv is checked last, so it is reported only when layoutEmpty and layoutSrl were both found.
      id = R.id.rv;
      RecyclerViewAtViewPager2 rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new FragmentInvitedUserBinding((ConstraintLayout) rootView, layoutEmpty, layoutSrl,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
