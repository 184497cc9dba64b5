/*
 * Binds the activity_user_backpack layout: a ConstraintLayout root with a back image button, an
 * action-bar RelativeLayout, a SlidingTabLayout, a rule text view and a ViewPager2. inflate
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * searches for the five children in a fixed order below the root and throws at the first id not
 * found. A returned binding therefore always has every field set.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.user.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityUserBackpackBinding implements ViewBinding {
    public final FMImageView ivBtnBack;
    public final ConstraintLayout root;
    public final RelativeLayout layoutActionBar;
    public final SlidingTabLayout tabLayout;
    public final FMTextView tvRule;
    public final ViewPager2 vp;

    /**
     * Parameters follow the root-then-children order used by bind, which differs from the field
     * declaration order.
     */
    public ActivityUserBackpackBinding(ConstraintLayout root, FMImageView ivBtnBack, RelativeLayout layoutActionBar, SlidingTabLayout tabLayout, FMTextView tvRule, ViewPager2 vp) {
        this.ivBtnBack = ivBtnBack;
        this.root = root;
        this.layoutActionBar = layoutActionBar;
        this.tabLayout = tabLayout;
        this.tvRule = tvRule;
        this.vp = vp;
    }

    // Looks up every required child view; throws if one is missing.
    public static ActivityUserBackpackBinding bind(View view) {
        // Lookup order is ivBtnBack, layoutActionBar, tabLayout, tvRule, vp; id always holds the
        // id being searched, so the message names the first one not found.
        int id = R.id.ivBtnBack;
        FMImageView ivBtnBack = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivBtnBack != null) {
            id = R.id.layoutActionBar;
            RelativeLayout layoutActionBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layoutActionBar != null) {
                id = R.id.tabLayout;
                SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = R.id.tvRule;
                    FMTextView tvRule = (FMTextView) ViewBindings.findChildViewById(view, id);
                    if (tvRule != null) {
                        id = R.id.vp;
                        ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (vp != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            return new ActivityUserBackpackBinding((ConstraintLayout) view, ivBtnBack, layoutActionBar, tabLayout, tvRule, vp);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUserBackpackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps the root from being attached twice.
        View root = layoutInflater.inflate(R.layout.activity_user_backpack, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
