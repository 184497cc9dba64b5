/*
 * Binds one row of a call history list: a ConstraintLayout root with a call-type icon, online and
 * VIP icons, a blacked tag layout, and an end-side LinearLayout. It also holds a rounded avatar,
 * name, content and time texts, and discount, recently-active and callable tag views. inflate
 * builds R.layout.adapter_call_history_list_item, attaches it only on request, then calls bind.
 * bind resolves twelve required descendants in a fixed order and returns the binding only when all
 * are present.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.UserBlackedTagLayout;
import com.drarirel.funlove.appbase.widget.tag.CallableTagView;
import com.drarirel.funlove.appbase.widget.tag.DiscountTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyActiveTagView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class AdapterCallHistoryListItemBinding implements ViewBinding {

    /**
     * The row's top-level view passed to bind, which getRoot returns.
     */
    public final ConstraintLayout root;

    public final FMImageView ivCallType;
    public final FMImageView ivUserOnlineTag;

    public final FMImageView ivVipIcon;

    public final UserBlackedTagLayout layoutBlackedTag;

    public final LinearLayout layoutEnd;

    public final RoundedImageView rivAvatar;

    public final FMTextView tvContent;

    /**
     * The three tag fields use dedicated view classes from the appbase tag package, so the layout
     * must declare those classes, or subclasses, under their ids for the casts in bind to succeed.
     */
    public final DiscountTagView tvDiscountTag;

    public final FMTextView tvName;

    public final RecentlyActiveTagView tvTagActiveRecently;

    public final CallableTagView tvTagCallable;

    public final FMTextView tvTime;

    /**
     * Copies the thirteen references without validation; bind calls it only after every lookup has
     * returned non-null.
     */
    public AdapterCallHistoryListItemBinding(ConstraintLayout root, FMImageView ivCallType, FMImageView ivUserOnlineTag, FMImageView ivVipIcon, UserBlackedTagLayout layoutBlackedTag, LinearLayout layoutEnd, RoundedImageView rivAvatar, FMTextView tvContent, DiscountTagView tvDiscountTag, FMTextView tvName, RecentlyActiveTagView tvTagActiveRecently, CallableTagView tvTagCallable, FMTextView tvTime) {
        this.root = root;
        this.ivCallType = ivCallType;
        this.ivUserOnlineTag = ivUserOnlineTag;
        this.ivVipIcon = ivVipIcon;
        this.layoutBlackedTag = layoutBlackedTag;
        this.layoutEnd = layoutEnd;
        this.rivAvatar = rivAvatar;
        this.tvContent = tvContent;
        this.tvDiscountTag = tvDiscountTag;
        this.tvName = tvName;
        this.tvTagActiveRecently = tvTagActiveRecently;
        this.tvTagCallable = tvTagCallable;
        this.tvTime = tvTime;
    }

    /**
     * Order matters for error reporting: ivCallType is searched first and tvTime last. id is
     * reassigned before each search, so the first null result fixes which id the exception names
     * and skips all remaining searches.
     */
    public static AdapterCallHistoryListItemBinding bind(View view) {
        int id = R.id.ivCallType;
        FMImageView ivCallType = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivCallType != null) {
            id = R.id.ivUserOnlineTag;
            FMImageView ivUserOnlineTag = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivUserOnlineTag != null) {
                id = R.id.ivVipIcon;
                FMImageView ivVipIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
                if (ivVipIcon != null) {
                    id = R.id.layoutBlackedTag;
                    UserBlackedTagLayout layoutBlackedTag = (UserBlackedTagLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutBlackedTag != null) {
                        id = R.id.layoutEnd;
                        LinearLayout layoutEnd = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutEnd != null) {
                            id = R.id.rivAvatar;
                            RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                            if (rivAvatar != null) {
                                id = R.id.tvContent;
                                FMTextView tvContent = (FMTextView) ViewBindings.findChildViewById(view, id);
                                if (tvContent != null) {
                                    id = R.id.tvDiscountTag;
                                    DiscountTagView tvDiscountTag = (DiscountTagView) ViewBindings.findChildViewById(view, id);
                                    if (tvDiscountTag != null) {
                                        id = R.id.tvName;
                                        FMTextView tvName = (FMTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvName != null) {
                                            id = R.id.tvTagActiveRecently;
                                            RecentlyActiveTagView tvTagActiveRecently = (RecentlyActiveTagView) ViewBindings.findChildViewById(view, id);
                                            if (tvTagActiveRecently != null) {
                                                id = R.id.tvTagCallable;
                                                CallableTagView tvTagCallable = (CallableTagView) ViewBindings.findChildViewById(view, id);
                                                if (tvTagCallable != null) {
                                                    id = R.id.tvTime;
                                                    FMTextView tvTime = (FMTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTime != null) {
                                                        // The row root must be a ConstraintLayout; any other
                                                        // class makes this cast throw ClassCastException
                                                        // after all twelve lookups have passed.
                                                        return new AdapterCallHistoryListItemBinding((ConstraintLayout) view, ivCallType, ivUserOnlineTag, ivVipIcon, layoutBlackedTag, layoutEnd, rivAvatar, tvContent, tvDiscountTag, tvName, tvTagActiveRecently, tvTagCallable, tvTime);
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
        // Example: when tvDiscountTag is absent, seven views are found first and id holds
        // R.id.tvDiscountTag. tvName, tvTagActiveRecently, tvTagCallable and tvTime are never
        // searched, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdapterCallHistoryListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false means the row is not attached during inflation but still gets layout
        // params from viewGroup when one is given; a non-null viewGroup is required when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.adapter_call_history_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the row already added to the
        // parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
