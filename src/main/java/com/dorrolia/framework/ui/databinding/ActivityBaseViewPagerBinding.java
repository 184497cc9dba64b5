/*
 * Holds typed references to the views of the activity_base_view_pager layout, so callers reach
 * them without their own lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind finds each required child by id and throws with the missing id's resource name if any
 * is absent. Once built, the root and the fields stay fixed for the life of the binding;
 * BaseViewPagerActivity reads viewPager and tabBar from them.
 */
package com.dorrolia.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.framework.ui.R;
import com.dorrolia.framework.widget.MomentNotificationLayout;

/**
 * Binding for activity_base_view_pager: the pager over a divider and the tab bar, with the reply
 * icon and the moment bubble above the tab bar.
 */
public final class ActivityBaseViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FMImageView ivReply;

  @NonNull
  public final MomentNotificationLayout ivReplyMoment;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, and only after every child has been found; no field
   * is ever null.
   */
  private ActivityBaseViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FMImageView ivReply, @NonNull MomentNotificationLayout ivReplyMoment,
      @NonNull LinearLayout tabBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivReply = ivReply;
    this.ivReplyMoment = ivReplyMoment;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and the add happens
    // below only when asked. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_base_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first missing view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivReply;
      FMImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivReplyMoment;
      MomentNotificationLayout ivReplyMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMoment == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBaseViewPagerBinding((ConstraintLayout) rootView, divider, ivReply,
          ivReplyMoment, tabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
