/*
 * Binds fragment_address_book, whose ConstraintLayout root holds a NestedScrollableHost, a
 * CommonTabLayout and a ViewPager2. inflate creates the tree, and bind finds the three children by
 * ID, throwing if any is absent. The result exposes them as final fields.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.message.R;
import com.flyco.tablayout.CommonTabLayout;
import com.dorrolia.baseui.widget.NestedScrollableHost;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost layoutHost;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  public FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost layoutHost, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.layoutHost = layoutHost;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, so bind searches this layout rather than
    // the parent. addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layoutHost, tabLayout, vp. id always holds the one being searched, so the throw
    // after a break names the first that was not found.
    missingId: {
      id = R.id.layoutHost;
      NestedScrollableHost layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is thrown.
      return new FragmentAddressBookBinding((ConstraintLayout) rootView, layoutHost, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
