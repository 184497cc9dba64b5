/*
 * Wraps fragment_me and finds five required children under a FrameLayout root: four of the Me*
 * widget types and one plain View. bind looks them up in a fixed order. The first miss stops the
 * chain and becomes a NullPointerException carrying that id's resource name. Both inflate
 * overloads go through bind, so no binding exists with a null field.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import com.drarirel.funlove.me.home.widget.MeGridMenuLayout;
import com.drarirel.funlove.me.home.widget.MeProfileLayout;
import com.drarirel.funlove.me.home.widget.MeScrollerView;
import com.drarirel.funlove.me.home.widget.MeSettingLayout;

import com.drarirel.funlove.me.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_me.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MeScrollerView scrollerView;

  @NonNull
  public final MeProfileLayout layoutProfile;

  @NonNull
  public final MeGridMenuLayout layoutGridMenu;

  @NonNull
  public final MeSettingLayout layoutSetting;

  /**
   * Typed as plain View, so a view of any class with id viewStatusBar satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private; bind is the only way to get an instance.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull MeScrollerView scrollerView, @NonNull MeProfileLayout layoutProfile, @NonNull MeGridMenuLayout layoutGridMenu, @NonNull MeSettingLayout layoutSetting, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.scrollerView = scrollerView;
    this.layoutProfile = layoutProfile;
    this.layoutGridMenu = layoutGridMenu;
    this.layoutSetting = layoutSetting;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw names the first absent child. For example, if
    // layoutGridMenu is missing, scrollerView and layoutProfile are found, then the chain breaks
    // with id equal to R.id.layoutGridMenu.
    int id;
    missingId: {
      id = R.id.scrollerView;
      MeScrollerView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      MeProfileLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutGridMenu;
      MeGridMenuLayout layoutGridMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridMenu == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      MeSettingLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes fragment_me's root is a FrameLayout; otherwise a ClassCastException is
      // thrown here.
      return new FragmentMeBinding((FrameLayout) rootView, scrollerView, layoutProfile, layoutGridMenu, layoutSetting, viewStatusBar);
    }
    // Runs only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
