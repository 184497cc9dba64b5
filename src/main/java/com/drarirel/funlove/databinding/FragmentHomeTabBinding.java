/*
 * Binds the home tab fragment layout to typed fields: two FMImageViews, a search view, a top
 * ConstraintLayout, a TabLayout and a ViewPager2, all under a FrameLayout root. inflate creates
 * the tree detached, attaches it only when asked, and delegates to bind. bind resolves the six
 * children in a fixed order and fails on the first one that is missing.
 */
package com.drarirel.funlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.recommend.widget.RecommendSearchView;
import com.dorrolia.baseui.widget.FMImageView;
import com.google.android.material.tabs.TabLayout;
import com.gxqa.ketian.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTabBinding implements ViewBinding {
    public final FMImageView ivNewcomerStrategy;
    public final RecommendSearchView ivTabSearch;
    public final FMImageView ivVideShowHot;
    public final ConstraintLayout llTop;
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    /**
     * Filled from the view whose ID is R.id.vp, not an ID named viewPager.
     */
    public final ViewPager2 viewPager;

    public FragmentHomeTabBinding(FrameLayout frameLayout, FMImageView fMImageView, RecommendSearchView recommendSearchView, FMImageView fMImageView2, ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.ivNewcomerStrategy = fMImageView;
        this.ivTabSearch = recommendSearchView;
        this.ivVideShowHot = fMImageView2;
        this.llTop = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * Each lookup overwrites i before it runs, so the exception message always names the first
     * absent child. For example, if every view up to tabLayout is found but vp is missing, i
     * equals R.id.vp when the throw is reached.
     */
    public static FragmentHomeTabBinding bind(View view) {
        int i = R.id.ivNewcomerStrategy;
        FMImageView fMImageView = (FMImageView) ViewBindings.findChildViewById(view, i);
        if (fMImageView != null) {
            i = R.id.ivTabSearch;
            RecommendSearchView recommendSearchView = (RecommendSearchView) ViewBindings.findChildViewById(view, i);
            if (recommendSearchView != null) {
                i = R.id.ivVideShowHot;
                FMImageView fMImageView2 = (FMImageView) ViewBindings.findChildViewById(view, i);
                if (fMImageView2 != null) {
                    i = R.id.llTop;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                        if (tabLayout != null) {
                            i = R.id.vp;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                            if (viewPager2 != null) {
                                // The root is cast to FrameLayout, so binding a view of another
                                // type throws ClassCastException instead of the missing-view
                                // error.
                                return new FragmentHomeTabBinding((FrameLayout) view, fMImageView, recommendSearchView, fMImageView2, constraintLayout, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentHomeTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the fragment layout's root; the parent is
        // used only for layout parameters unless attachToParent asks for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
