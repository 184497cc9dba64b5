/*
 * Gives typed access to the thirteen children of one inflated user-info layout: image views, text
 * views, a rounded avatar and two linear layouts. inflate() builds the tree detached, attaches it
 * to the parent on request and calls bind(). bind() resolves the ids in the order the fields are
 * declared, stopping at the first missing one, and casts the root and constructs the binding only
 * after all succeed. The fields are public and final, so callers read them directly and cannot
 * swap a view after binding.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

/**
 * Binds layout_video_show_bottom_user_info. The root must be a ConstraintLayout, and all thirteen
 * looked-up children are required.
 */
public final class LayoutVideoShowBottomUserInfoBinding implements ViewBinding {
    public final FMImageView ivFollow;
    public final FMImageView ivIdAuth;
    /**
     * Typed and cast as FMTextView, unlike the other iv-prefixed fields.
     */
    public final FMTextView ivLike;
    public final FMImageView ivPhotoAuth;
    public final FMImageView ivUserOnlineTag;
    /**
     * llBottomButton and userArea are both plain LinearLayouts, so giving either child another
     * container class in the layout breaks its cast in bind().
     */
    public final LinearLayout llBottomButton;
    /**
     * The avatar child must be a RoundedImageView for bind() to succeed.
     */
    public final RoundedImageView rivAvatar;
    public final ConstraintLayout rootView;
    public final FMTextView txtFreeTag;
    public final FMTextView txtNickname;
    public final FMTextView txtSayHi;
    public final FMTextView txtUserInfo;
    public final FMTextView txtVideoCall;
    public final LinearLayout userArea;

    /**
     * Parameters follow the order in which bind() looks the children up, with the root first.
     * Being public, the constructor accepts any views, null included, without the checks bind()
     * makes.
     */
    public LayoutVideoShowBottomUserInfoBinding(ConstraintLayout rootView, FMImageView ivFollow, FMImageView ivIdAuth, FMTextView ivLike, FMImageView ivPhotoAuth, FMImageView ivUserOnlineTag, LinearLayout llBottomButton, RoundedImageView rivAvatar, FMTextView txtFreeTag, FMTextView txtNickname, FMTextView txtSayHi, FMTextView txtUserInfo, FMTextView txtVideoCall, LinearLayout userArea) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.ivIdAuth = ivIdAuth;
        this.ivLike = ivLike;
        this.ivPhotoAuth = ivPhotoAuth;
        this.ivUserOnlineTag = ivUserOnlineTag;
        this.llBottomButton = llBottomButton;
        this.rivAvatar = rivAvatar;
        this.txtFreeTag = txtFreeTag;
        this.txtNickname = txtNickname;
        this.txtSayHi = txtSayHi;
        this.txtUserInfo = txtUserInfo;
        this.txtVideoCall = txtVideoCall;
        this.userArea = userArea;
    }

    public static LayoutVideoShowBottomUserInfoBinding bind(View view) {
        // id tracks the current lookup. The exception names the first missing child.
        int id = R.id.ivFollow;
        // Each step nests inside the previous success, so at most one lookup fails and every later
        // child goes unsearched; all thirteen must exist for a binding to come back.
        FMImageView ivFollow = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivFollow != null) {
            id = R.id.ivIdAuth;
            FMImageView ivIdAuth = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivIdAuth != null) {
                id = R.id.ivLike;
                // A child with this id that is not an FMTextView throws ClassCastException here
                // rather than the missing-view exception.
                FMTextView ivLike = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (ivLike != null) {
                    id = R.id.ivPhotoAuth;
                    FMImageView ivPhotoAuth = (FMImageView) ViewBindings.findChildViewById(view, id);
                    if (ivPhotoAuth != null) {
                        id = R.id.ivUserOnlineTag;
                        FMImageView ivUserOnlineTag = (FMImageView) ViewBindings.findChildViewById(view, id);
                        if (ivUserOnlineTag != null) {
                            id = R.id.llBottomButton;
                            LinearLayout llBottomButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llBottomButton != null) {
                                id = R.id.rivAvatar;
                                RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                                if (rivAvatar != null) {
                                    id = R.id.txtFreeTag;
                                    FMTextView txtFreeTag = (FMTextView) ViewBindings.findChildViewById(view, id);
                                    if (txtFreeTag != null) {
                                        id = R.id.txtNickname;
                                        FMTextView txtNickname = (FMTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtNickname != null) {
                                            id = R.id.txtSayHi;
                                            FMTextView txtSayHi = (FMTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtSayHi != null) {
                                                id = R.id.txtUserInfo;
                                                FMTextView txtUserInfo = (FMTextView) ViewBindings.findChildViewById(view, id);
                                                if (txtUserInfo != null) {
                                                    id = R.id.txtVideoCall;
                                                    FMTextView txtVideoCall = (FMTextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtVideoCall != null) {
                                                        id = R.id.userArea;
                                                        LinearLayout userArea = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (userArea != null) {
                                                            // The root is cast to ConstraintLayout only at this
                                                            // point, after all thirteen lookups have succeeded.
                                                            return new LayoutVideoShowBottomUserInfoBinding((ConstraintLayout) view, ivFollow, ivIdAuth, ivLike, ivPhotoAuth, ivUserOnlineTag, llBottomButton, rivAvatar, txtFreeTag, txtNickname, txtSayHi, txtUserInfo, txtVideoCall, userArea);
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
                }
            }
        }
        // For a layout that has every child up to txtSayHi but no txtUserInfo, id was last set to
        // R.id.txtUserInfo, and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutVideoShowBottomUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view, so attachToParent alone
        // decides; with it true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_video_show_bottom_user_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
