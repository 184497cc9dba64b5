/*
 * Binds the relationship fragment layout: a ConstraintLayout root with a CommonTabLayout and a
 * ViewPager2. inflate expands the layout detached, adds it to parent only when asked, and returns
 * what bind produces. bind resolves tabLayout, then vp, and throws a NullPointerException naming
 * the first missing id.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.user.R;
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRelationshipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 vp;

  public FragmentRelationshipBinding(ConstraintLayout rootView,
      CommonTabLayout tabLayout, ViewPager2 vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRelationshipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRelationshipBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If tabLayout is missing, vp is never looked up, so the error names tabLayout even when both
    // views are absent.
    missingId: {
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

      // Both lookups have succeeded by this point, so the cast is the last check; it throws
      // ClassCastException for a root of another type.
      return new FragmentRelationshipBinding((ConstraintLayout) rootView, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
