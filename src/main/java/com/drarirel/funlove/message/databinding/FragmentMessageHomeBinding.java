/*
 * Binds fragment_message_home under a ConstraintLayout root. inflate builds the layout, and bind
 * locates two image views, a SlidingTabLayout and a ViewPager2. They are stored in final public
 * fields, read through getRoot and the fields.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseui.widget.FMImageView;

public final class FragmentMessageHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivDelete;

  @NonNull
  public final FMImageView ivMenu;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  public FragmentMessageHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivDelete, @NonNull FMImageView ivMenu,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root for bind rather than the parent.
    // Attaching is a separate, optional addView.
    View root = inflater.inflate(R.layout.fragment_message_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, in the order ivDelete, ivMenu, tabLayout, vp, so a break
    // reports the first missing view. For instance, with ivMenu and vp both absent, the message
    // names ivMenu.
    missingId: {
      id = R.id.ivDelete;
      FMImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      FMImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new FragmentMessageHomeBinding((ConstraintLayout) rootView, ivDelete, ivMenu,
          tabLayout, vp);
    }
    // The message carries the resource name, not the numeric id, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
