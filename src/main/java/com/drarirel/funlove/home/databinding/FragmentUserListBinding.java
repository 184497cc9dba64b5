/*
 * Binds a recommend tab list layout: bind finds layoutEmpty, layoutSrl and recyclerView by id
 * inside a FrameLayout root and packs them into this holder, and inflate creates that tree first.
 * Any absent id stops bind with a NullPointerException naming it.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.home.R;
import com.drarirel.funlove.appbase.widget.ListEmptyStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_user_list: one recommend tab's list in its refresh layout, and its empty layout.
 */
public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListEmptyStatusLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUserListBinding(@NonNull FrameLayout rootView, @NonNull ListEmptyStatusLayout layoutEmpty, @NonNull SmartRefreshLayout layoutSrl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSrl = layoutSrl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view's id in
    // the order layoutEmpty, layoutSrl, recyclerView.
    missingId: {
      id = R.id.layoutEmpty;
      ListEmptyStatusLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new FragmentUserListBinding((FrameLayout) rootView, layoutEmpty, layoutSrl, recyclerView);
    }
    // Converts the id to its resource name so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
