/*
 * Holds the views of one row in the adapter_black_list_item layout: a ConstraintLayout root with
 * an avatar, an online tag image, name, info and declaration texts, a cancel-black button text and
 * two tag views. inflate creates a row and hands its root to bind. bind can also be called on an
 * existing row view. It looks up eight children by id, in resource-name order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.tag.CallableTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyActiveTagView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterBlackListItemBinding implements ViewBinding {
    /**
     * The row's root, cast to ConstraintLayout only after all eight children are found.
     */
    public final ConstraintLayout rootView;

    /**
     * Bound from id ivUserOnlineTag, and must be an FMImageView.
     */
    public final FMImageView onlineTagImage;

    /**
     * Bound from id rivAvatar. Each row's lookup is confined to its own root, so every row binds
     * its own avatar view.
     */
    public final RoundedImageView avatarImage;

    /**
     * Bound from id tvBtnCancelBlack.
     */
    public final FMTextView cancelBlackButtonText;

    /**
     * Bound from id tvDeclaration. It is one of four FMTextView fields, so their constructor order
     * must match the field order.
     */
    public final FMTextView declarationText;

    public final FMTextView infoText;

    public final FMTextView nameText;

    /**
     * Bound from id tvTagActiveRecently. It must be a RecentlyActiveTagView or the cast in bind
     * throws ClassCastException.
     */
    public final RecentlyActiveTagView recentlyActiveTagView;

    /**
     * Bound from id tvTagCallable. It must be a CallableTagView.
     */
    public final CallableTagView callableTagView;

    /**
     * Assigns the views without checks. A direct call with nulls leaves those fields null, which
     * the bind path never does.
     */
    public AdapterBlackListItemBinding(ConstraintLayout rootView,
                                       FMImageView onlineTagImage, RoundedImageView avatarImage,
                                       FMTextView cancelBlackButtonText,
                                       FMTextView declarationText, FMTextView infoText,
                                       FMTextView nameText, RecentlyActiveTagView recentlyActiveTagView,
                                       CallableTagView callableTagView) {
        this.rootView = rootView;
        this.onlineTagImage = onlineTagImage;
        this.avatarImage = avatarImage;
        this.cancelBlackButtonText = cancelBlackButtonText;
        this.declarationText = declarationText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.recentlyActiveTagView = recentlyActiveTagView;
        this.callableTagView = callableTagView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterBlackListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false, so the new row root is returned. A non-null parent still lets the
        // inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.adapter_black_list_item, parent, false);
        // A view can have only one parent. If the caller later adds the returned root somewhere
        // else, attachToParent must be false, or that second addView throws IllegalStateException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterBlackListItemBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            // This is the first of eight lookups. A view under this id that is not an FMImageView
            // throws ClassCastException here.
            id = R.id.ivUserOnlineTag;
            FMImageView onlineTagImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (onlineTagImage == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvBtnCancelBlack;
            FMTextView cancelBlackButtonText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelBlackButtonText == null) {
                break missingId;
            }

            id = R.id.tvDeclaration;
            FMTextView declarationText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (declarationText == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            FMTextView infoText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tvName;
            FMTextView nameText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvTagActiveRecently;
            RecentlyActiveTagView recentlyActiveTagView = (RecentlyActiveTagView) ViewBindings.findChildViewById(rootView, id);
            if (recentlyActiveTagView == null) {
                break missingId;
            }

            id = R.id.tvTagCallable;
            CallableTagView callableTagView = (CallableTagView) ViewBindings.findChildViewById(rootView, id);
            if (callableTagView == null) {
                break missingId;
            }

            // Built only after all eight lookups succeed. The ConstraintLayout cast of the root is
            // the final check.
            return new AdapterBlackListItemBinding((ConstraintLayout) rootView, onlineTagImage, avatarImage,
                    cancelBlackButtonText, declarationText, infoText, nameText, recentlyActiveTagView,
                    callableTagView);
        }
        // Example: if a row layout lacks tvDeclaration, the first three lookups pass, id holds
        // tvDeclaration's id, and the message names that resource while the lookups from tvInfo on
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
