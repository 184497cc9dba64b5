/*
 * Binds the chat settings layout: a LinearLayout root holding an avatar, a blacklist icon, name
 * and remark-name texts, rows for black, delete, info, remark name and report, and a follow text.
 * inflate builds R.layout.activity_chat_setting and attaches it to the parent only when asked. It
 * then calls bind, which resolves ten required descendants by id in order and fails on the first
 * one that is absent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.CircleImageView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityChatSettingBinding implements ViewBinding {

    public final LinearLayout root;

    public final CircleImageView ivAvatar;
    public final FMImageView ivBlackList;

    public final LinearLayout layoutBlack;

    public final LinearLayout layoutDelete;

    /**
     * layoutFollow is typed as FMTextView, not a container, so the view under this id must be that
     * text view class or a subclass, or the cast in bind fails.
     */
    public final FMTextView layoutFollow;

    public final LinearLayout layoutInfo;

    public final LinearLayout layoutRemarkName;

    public final LinearLayout layoutReport;

    public final FMTextView txtName;

    public final FMTextView txtRemarkName;

    /**
     * Keeps the given references as they are; no null or type checks happen here.
     */
    public ActivityChatSettingBinding(LinearLayout root, CircleImageView ivAvatar, FMImageView ivBlackList, LinearLayout layoutBlack, LinearLayout layoutDelete, FMTextView layoutFollow, LinearLayout layoutInfo, LinearLayout layoutRemarkName, LinearLayout layoutReport, FMTextView txtName, FMTextView txtRemarkName) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivBlackList = ivBlackList;
        this.layoutBlack = layoutBlack;
        this.layoutDelete = layoutDelete;
        this.layoutFollow = layoutFollow;
        this.layoutInfo = layoutInfo;
        this.layoutRemarkName = layoutRemarkName;
        this.layoutReport = layoutReport;
        this.txtName = txtName;
        this.txtRemarkName = txtRemarkName;
    }

    /**
     * Lookups run in a fixed order, ivAvatar first and txtRemarkName last. id is reassigned before
     * each one, so it always holds the id of the lookup that just ran, and the first null result
     * skips every later lookup.
     */
    public static ActivityChatSettingBinding bind(View view) {
        int id = R.id.ivAvatar;
        CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (ivAvatar != null) {
            id = R.id.ivBlackList;
            FMImageView ivBlackList = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivBlackList != null) {
                id = R.id.layoutBlack;
                LinearLayout layoutBlack = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutBlack != null) {
                    id = R.id.layoutDelete;
                    LinearLayout layoutDelete = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutDelete != null) {
                        id = R.id.layoutFollow;
                        FMTextView layoutFollow = (FMTextView) ViewBindings.findChildViewById(view, id);
                        if (layoutFollow != null) {
                            id = R.id.layoutInfo;
                            LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutInfo != null) {
                                id = R.id.layoutRemarkName;
                                LinearLayout layoutRemarkName = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutRemarkName != null) {
                                    id = R.id.layoutReport;
                                    LinearLayout layoutReport = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (layoutReport != null) {
                                        id = R.id.txtName;
                                        FMTextView txtName = (FMTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtName != null) {
                                            id = R.id.txtRemarkName;
                                            FMTextView txtRemarkName = (FMTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtRemarkName != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // top-level view must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                return new ActivityChatSettingBinding((LinearLayout) view, ivAvatar, ivBlackList, layoutBlack, layoutDelete, layoutFollow, layoutInfo, layoutRemarkName, layoutReport, txtName, txtRemarkName);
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
        // Example: with ivBlackList and txtName both missing, ivBlackList is looked up first, so
        // the message names only ivBlackList and txtName is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityChatSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the root takes layout params from viewGroup without being
        // added yet; when attachToParent is true, viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.activity_chat_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already been added to the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
