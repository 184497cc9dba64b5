/*
 * Gives the moment home fragment typed access to seven views: a notification icon, a post bubble,
 * a Lottie post button, a posting layout, a sliding tab strip, an unread text and a ViewPager2.
 * inflate builds fragment_moment_home, and bind checks the seven ids in order, failing fast on the
 * first absent one. Every field of a returned binding is non-null, because the constructor is
 * reached only after all lookups succeed.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.list.MomentPostingLayout;
import com.drarirel.funlove.moment.widget.PostMomentBubbleLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView notificationIcon;

  @NonNull
  public final PostMomentBubbleLayout postBubbleLayout;

  @NonNull
  public final LottieAnimationView postButtonAnimation;

  @NonNull
  public final MomentPostingLayout momentPostingLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final FMTextView unreadText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMomentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView notificationIcon, @NonNull PostMomentBubbleLayout postBubbleLayout,
      @NonNull LottieAnimationView postButtonAnimation,
      @NonNull MomentPostingLayout momentPostingLayout, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull FMTextView unreadText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.postBubbleLayout = postBubbleLayout;
    this.postButtonAnimation = postButtonAnimation;
    this.momentPostingLayout = momentPostingLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.unreadText = unreadText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the fragment layout's root is returned, while parent still
    // shapes its layout params. parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_moment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHomeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup returns null it already holds the id
    // to report.
    int id;
    missingId: {
      id = R.id.ivNotification;
      FMImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.ivPostBubble;
      // findChildViewById is generic, so the declared type of the target decides the cast. A view
      // with this id but of another class fails with ClassCastException here rather than producing
      // null.
      PostMomentBubbleLayout postBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBubbleLayout == null) {
        break missingId;
      }

      id = R.id.lavBtnPost;
      LottieAnimationView postButtonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (postButtonAnimation == null) {
        break missingId;
      }

      id = R.id.layoutMomentPosting;
      MomentPostingLayout momentPostingLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentPostingLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Example trace: with tvUnread absent, this lookup returns null and the block exits. id
      // still equals R.id.tvUnread, so vp is never searched and the message names tvUnread.
      id = R.id.tvUnread;
      FMTextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. A different root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentMomentHomeBinding((ConstraintLayout) rootView, notificationIcon,
          postBubbleLayout, postButtonAnimation, momentPostingLayout, slidingTabLayout, unreadText,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
