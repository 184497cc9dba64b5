/*
 * Binds the activity_relationship layout: a ConstraintLayout root with a back image button, a
 * SlidingTabLayout, a tips TextView, an underline view and a ViewPager2. inflate inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind looks the five
 * children up in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. The returned binding holds direct references, so callers reach views through its
 * fields rather than repeated lookups.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.user.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorrolia.baseui.widget.FMImageView;

public final class ActivityRelationshipBinding implements ViewBinding {
    public final FMImageView ivBtnBack;
    public final ConstraintLayout root;
    public final SlidingTabLayout tabLayout;
    public final TextView tvFreeChatTips;
    public final View vUnderLine;
    public final ViewPager2 vp;

    public ActivityRelationshipBinding(ConstraintLayout root, FMImageView ivBtnBack, SlidingTabLayout tabLayout, TextView tvFreeChatTips, View vUnderLine, ViewPager2 vp) {
        this.ivBtnBack = ivBtnBack;
        this.root = root;
        this.tabLayout = tabLayout;
        this.tvFreeChatTips = tvFreeChatTips;
        this.vUnderLine = vUnderLine;
        this.vp = vp;
    }

    // Looks up every required child view; throws if one is missing.
    public static ActivityRelationshipBinding bind(View view) {
        // Lookup order is ivBtnBack, tabLayout, tvFreeChatTips, v_under_line, vp; if tabLayout is
        // not found, id still holds R.id.tabLayout and the later three are never searched.
        int id = R.id.ivBtnBack;
        FMImageView ivBtnBack = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivBtnBack != null) {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.tvFreeChatTips;
                TextView tvFreeChatTips = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvFreeChatTips != null) {
                    // The layout id v_under_line is stored in the field vUnderLine; it is kept as
                    // a plain View with no cast.
                    id = R.id.v_under_line;
                    View vUnderLine = ViewBindings.findChildViewById(view, id);
                    if (vUnderLine != null) {
                        id = R.id.vp;
                        ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (vp != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            return new ActivityRelationshipBinding((ConstraintLayout) view, ivBtnBack, tabLayout, tvFreeChatTips, vUnderLine, vp);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityRelationshipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps the root from being attached twice.
        View root = layoutInflater.inflate(R.layout.activity_relationship, viewGroup, false);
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
