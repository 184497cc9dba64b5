/*
 * Holds the gift panel's views: a tab layout and pager, recharge and give buttons, a banner image,
 * a lucky-value bar with its text and icon, a diamond text, and an intimacy icon and text. inflate
 * adds the layout's views straight into the given parent and binds that parent, so rootView is the
 * caller's container. bind looks up all thirteen views in order and throws, naming the first one
 * missing, rather than returning a partial binding.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.mix.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of layout_gift_panel.
 */
public final class LayoutGiftPanelBinding implements ViewBinding {
  /**
   * Typed View because it is whatever container the caller passed to inflate or bind; bind never
   * casts it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FMTextView btnRecharge;

  @NonNull
  public final FMTextView tvBtnGive;

  @NonNull
  public final FMImageView ivGiftBanner;

  @NonNull
  public final ProgressBar progressLuckyValue;

  @NonNull
  public final FMTextView tvLuckyValue;

  @NonNull
  public final FMTextView tvDiamond;

  @NonNull
  public final ConstraintLayout layoutLuckyValue;

  @NonNull
  public final FMImageView ivLuckyGiftActivityIcon;

  @NonNull
  public final LinearLayout layoutIntimacy;

  @NonNull
  public final FMImageView ivIntimacyIcon;

  @NonNull
  public final FMTextView tvIntimacy;

  private LayoutGiftPanelBinding(@NonNull View rootView, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FMTextView btnRecharge, @NonNull FMTextView tvBtnGive, @NonNull FMImageView ivGiftBanner, @NonNull ProgressBar progressLuckyValue, @NonNull FMTextView tvLuckyValue, @NonNull FMTextView tvDiamond, @NonNull ConstraintLayout layoutLuckyValue, @NonNull FMImageView ivLuckyGiftActivityIcon, @NonNull LinearLayout layoutIntimacy, @NonNull FMImageView ivIntimacyIcon, @NonNull FMTextView tvIntimacy) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.btnRecharge = btnRecharge;
    this.tvBtnGive = tvBtnGive;
    this.ivGiftBanner = ivGiftBanner;
    this.progressLuckyValue = progressLuckyValue;
    this.tvLuckyValue = tvLuckyValue;
    this.tvDiamond = tvDiamond;
    this.layoutLuckyValue = layoutLuckyValue;
    this.ivLuckyGiftActivityIcon = ivLuckyGiftActivityIcon;
    this.layoutIntimacy = layoutIntimacy;
    this.ivIntimacyIcon = ivIntimacyIcon;
    this.tvIntimacy = tvIntimacy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag because the views always end up inside parent.
   */
  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is caught here with the
    // message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // receives parent rather than a new view.
    inflater.inflate(R.layout.layout_gift_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftPanelBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out to the throw, and id then names that view; for
    // example, R.id.tvDiamond when the diamond text is the first one absent.
    missingId: {
      id = R.id.tabLayout;
      // findChildViewById searches under rootView, so rootView must be a ViewGroup holding these
      // views; for any other View every lookup returns null and the first, tabLayout, is reported.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      FMTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tvBtnGive;
      FMTextView tvBtnGive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGive == null) {
        break missingId;
      }

      id = R.id.ivGiftBanner;
      FMImageView ivGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBanner == null) {
        break missingId;
      }

      id = R.id.progressLuckyValue;
      ProgressBar progressLuckyValue = ViewBindings.findChildViewById(rootView, id);
      if (progressLuckyValue == null) {
        break missingId;
      }

      id = R.id.tvLuckyValue;
      FMTextView tvLuckyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyValue == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      FMTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.layoutLuckyValue;
      ConstraintLayout layoutLuckyValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutLuckyValue == null) {
        break missingId;
      }

      id = R.id.ivLuckyGiftActivityIcon;
      FMImageView ivLuckyGiftActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftActivityIcon == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      LinearLayout layoutIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntimacy == null) {
        break missingId;
      }

      id = R.id.ivIntimacyIcon;
      FMImageView ivIntimacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyIcon == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      FMTextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, so any container type can be bound.
      return new LayoutGiftPanelBinding(rootView, tabLayout, viewPager, btnRecharge, tvBtnGive, ivGiftBanner, progressLuckyValue, tvLuckyValue, tvDiamond, layoutLuckyValue, ivLuckyGiftActivityIcon, layoutIntimacy, ivIntimacyIcon, tvIntimacy);
    }
    // getResourceName builds a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
