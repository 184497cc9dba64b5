/*
 * Inflates the points exchange layout into a given parent and binds its tab strip, its two point
 * texts and its ViewPager2 into typed fields. The parent is where the views land, the view bind
 * searches and the root getRoot returns. Lookups run in a fixed order: tab strip, pending points,
 * points, then pager. The first one missing ends in a NullPointerException that names its id.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.pay.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds layout_points_exchange, a merge layout inflated into its parent: the points, the pending
 * points, the tab strip and the pager of the points exchange screen.
 */
public final class LayoutPointsExchangeBinding implements ViewBinding {
    private final View rootView;
    public final SlidingTabLayout tabLayout;
    public final TextView tvPendingPoints;
    public final TextView tvPoints;
    public final ViewPager2 viewPager;

    private LayoutPointsExchangeBinding(View rootView, SlidingTabLayout tabLayout, TextView tvPendingPoints, TextView tvPoints, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvPendingPoints = tvPendingPoints;
        this.tvPoints = tvPoints;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutPointsExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is refused with a named exception before inflating, since the views must
        // be added to a parent and bind needs it to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_points_exchange, parent);
        return bind(parent);
    }

    public static LayoutPointsExchangeBinding bind(View view) {
        int id = R.id.tabLayout;
        SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.tvPendingPoints;
            TextView tvPendingPoints = ViewBindings.findChildViewById(view, id);
            if (tvPendingPoints != null) {
                id = R.id.tvPoints;
                TextView tvPoints = ViewBindings.findChildViewById(view, id);
                if (tvPoints != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // Each field holds the first view found under its id, searched among the
                        // root's children.
                        return new LayoutPointsExchangeBinding(view, tabLayout, tvPendingPoints, tvPoints, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
