/*
 * Gives typed, non-null fields for eleven named views of the recommend page layout plus its
 * FrameLayout root. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing tree to bind directly; bind is the only place each view is checked. A
 * layout that lacks any of these ids makes bind throw, so renaming or removing an id in the XML
 * needs the matching field, constructor argument and lookup changed together.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.home.R;
import com.drarirel.funlove.recommend.home.activity.RecommendActivityLayout;
import com.drarirel.funlove.recommend.widget.RecommendSearchView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_recommend_list: the recommend page with its top menu, tab row, pager and bottom activity bar.
 */
public final class FragmentRecommendListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FMImageView ivBatchGreet;

  @NonNull
  public final FMImageView ivFilter;

  /**
   * ivSearch is a RecommendSearchView, not an FMImageView like the other iv fields, so the view
   * found for this id in bind must be of that type.
   */
  @NonNull
  public final RecommendSearchView ivSearch;

  @NonNull
  public final FMImageView ivVideoZone;

  @NonNull
  public final RecommendActivityLayout layoutBottomActivity;

  @NonNull
  public final CoordinatorLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final FMTextView tvDiscountTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes every view as given without checks; bind is the path that guarantees none is null.
   */
  public FragmentRecommendListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FMImageView ivBatchGreet, @NonNull FMImageView ivFilter, @NonNull RecommendSearchView ivSearch, @NonNull FMImageView ivVideoZone, @NonNull RecommendActivityLayout layoutBottomActivity, @NonNull CoordinatorLayout layoutContainer, @NonNull LinearLayout layoutContent, @NonNull SlidingTabLayout tabLayout, @NonNull FMTextView tvDiscountTips, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBatchGreet = ivBatchGreet;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivVideoZone = ivVideoZone;
    this.layoutBottomActivity = layoutBottomActivity;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.tvDiscountTips = tvDiscountTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so LayoutInflater still applies its layout params from
    // parent; the tree is added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the single throw below; id is set
    // before each lookup, so after a break it names the first missing view. Lookups run in field
    // order, from appBarLayout to viewPager, so if both ivFilter and viewPager were missing only
    // ivFilter would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBatchGreet;
      FMImageView ivBatchGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchGreet == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      FMImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      RecommendSearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivVideoZone;
      FMImageView ivVideoZone = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoZone == null) {
        break missingId;
      }

      id = R.id.layoutBottomActivity;
      RecommendActivityLayout layoutBottomActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomActivity == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      CoordinatorLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscountTips;
      FMTextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's top element
      // is a FrameLayout and would throw ClassCastException otherwise.
      return new FragmentRecommendListBinding((FrameLayout) rootView, appBarLayout, ivBatchGreet, ivFilter, ivSearch, ivVideoZone, layoutBottomActivity, layoutContainer, layoutContent, tabLayout, tvDiscountTips, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example one ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
