/*
 * Binds the layout_tab_points_center layout, whose only looked-up child is a Material TabLayout.
 * inflate attaches the layout to the given parent and binds that parent as root; bind finds the
 * tab layout by ID or throws with its resource name.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.me.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabPointsCenterBinding implements ViewBinding {
  public final View rootView;

  public final TabLayout tabLayout;

  public LayoutTabPointsCenterBinding(View rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutTabPointsCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused immediately, as the inflated views must be attached to it and then
    // searched inside it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_tab_points_center, parent);
    // The parent, not a new view, becomes the binding's root.
    return bind(parent);
  }

  public static LayoutTabPointsCenterBinding bind(View rootView) {
    int id;
    // With a single lookup, leaving this block early always means the tab layout was not found.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutTabPointsCenterBinding(rootView, tabLayout);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
