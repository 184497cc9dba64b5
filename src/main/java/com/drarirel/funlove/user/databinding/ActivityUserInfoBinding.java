/*
 * Binds the activity_user_info layout: a ConstraintLayout root with back, menu and rewards image
 * views, a bottom FrameLayout, a UserInfoBottomOperateLayout, a ViewStub for the content area, an
 * edit text button and three plain views. inflate inflates without attaching, optionally adds the
 * root to the parent, and passes it to bind. bind runs ten lookups in a fixed order and throws at
 * the first id not found. The content area is held as a ViewStub, so its own views are not bound
 * here and become reachable only after the stub is inflated.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.UserInfoBottomOperateLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
    public final FMImageView ivBtnBack;
    public final FrameLayout layoutBottom;
    public final ConstraintLayout root;
    public final FMTextView tvBtnEdit;
    public final FMImageView ivBtnMenu;
    public final View vTopShadow;
    public final View vUnderLine;
    public final FMImageView ivRewards;
    public final View viewCloseRewards;
    public final UserInfoBottomOperateLayout layoutBottomOperate;
    /**
     * Once the stub is inflated it replaces itself in the hierarchy, and this field still refers
     * to the detached stub rather than to the inflated content.
     */
    public final ViewStub layoutContent;

    /**
     * Parameter order is alphabetical after root and differs from the field declaration order, so
     * arguments must be passed by position with care.
     */
    public ActivityUserInfoBinding(ConstraintLayout root, FMImageView ivBtnBack, FMImageView ivBtnMenu, FMImageView ivRewards, FrameLayout layoutBottom, UserInfoBottomOperateLayout layoutBottomOperate, ViewStub layoutContent, FMTextView tvBtnEdit, View vTopShadow, View vUnderLine, View viewCloseRewards) {
        this.root = root;
        this.ivBtnBack = ivBtnBack;
        this.ivBtnMenu = ivBtnMenu;
        this.ivRewards = ivRewards;
        this.layoutBottom = layoutBottom;
        this.layoutBottomOperate = layoutBottomOperate;
        this.layoutContent = layoutContent;
        this.tvBtnEdit = tvBtnEdit;
        this.vTopShadow = vTopShadow;
        this.vUnderLine = vUnderLine;
        this.viewCloseRewards = viewCloseRewards;
    }

    // Looks up every required child view; throws if one is missing.
    public static ActivityUserInfoBinding bind(View view) {
        // Lookup order is ivBtnBack, ivBtnMenu, ivRewards, layoutBottom, layoutBottomOperate,
        // layoutContent, tvBtnEdit, vTopShadow, v_under_line, viewCloseRewards; for example, if
        // ivRewards is not found, id still holds R.id.ivRewards and the seven later lookups never
        // run.
        int id = R.id.ivBtnBack;
        FMImageView ivBtnBack = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivBtnBack != null) {
            id = R.id.ivBtnMenu;
            FMImageView ivBtnMenu = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivBtnMenu != null) {
                id = R.id.ivRewards;
                FMImageView ivRewards = (FMImageView) ViewBindings.findChildViewById(view, id);
                if (ivRewards != null) {
                    id = R.id.layoutBottom;
                    FrameLayout layoutBottom = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutBottom != null) {
                        id = R.id.layoutBottomOperate;
                        UserInfoBottomOperateLayout layoutBottomOperate = (UserInfoBottomOperateLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutBottomOperate != null) {
                            id = R.id.layoutContent;
                            // The stub itself must be present in the layout; an already inflated
                            // stub would no longer be found under this id.
                            ViewStub layoutContent = (ViewStub) ViewBindings.findChildViewById(view, id);
                            if (layoutContent != null) {
                                id = R.id.tvBtnEdit;
                                FMTextView tvBtnEdit = (FMTextView) ViewBindings.findChildViewById(view, id);
                                if (tvBtnEdit != null) {
                                    id = R.id.vTopShadow;
                                    View vTopShadow = ViewBindings.findChildViewById(view, id);
                                    if (vTopShadow != null) {
                                        // The layout id v_under_line is stored in the field
                                        // vUnderLine.
                                        id = R.id.v_under_line;
                                        View vUnderLine = ViewBindings.findChildViewById(view, id);
                                        if (vUnderLine != null) {
                                            id = R.id.viewCloseRewards;
                                            View viewCloseRewards = ViewBindings.findChildViewById(view, id);
                                            if (viewCloseRewards != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one.
                                                return new ActivityUserInfoBinding((ConstraintLayout) view, ivBtnBack, ivBtnMenu, ivRewards, layoutBottom, layoutBottomOperate, layoutContent, tvBtnEdit, vTopShadow, vUnderLine, viewCloseRewards);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; id names that first failing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps the root from being attached twice;
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_user_info, viewGroup, false);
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
