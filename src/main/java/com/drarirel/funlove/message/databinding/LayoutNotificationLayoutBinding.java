/*
 * Gives typed access to five views of a notification layout: a rounded logo image, a content
 * container, a button text, an emoji-capable message text and a title. inflate adds the layout's
 * views into the given parent and binds that parent, so the parent is the root. bind checks the
 * ids in a fixed order and throws NullPointerException naming the first one it cannot find.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.conversation.widget.FmEmojiTextView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

public final class LayoutNotificationLayoutBinding implements ViewBinding {
    /**
     * rootView is a plain View, not a container type, because it is whatever view bind received.
     */
    public final View rootView;
    public final RoundedImageView ivLogo;
    public final ConstraintLayout layoutContent;
    public final FMTextView tvButton;
    public final FmEmojiTextView tvMessage;
    public final FMTextView tvTitle;

    public LayoutNotificationLayoutBinding(View view, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, FMTextView fMTextView, FmEmojiTextView fmEmojiTextView, FMTextView fMTextView2) {
        this.rootView = view;
        this.ivLogo = roundedImageView;
        this.layoutContent = constraintLayout;
        this.tvButton = fMTextView;
        this.tvMessage = fmEmojiTextView;
        this.tvTitle = fMTextView2;
    }

    public static LayoutNotificationLayoutBinding bind(View view) {
        // The lookups run logo, content, button, message, title, and id is updated before each
        // one. A miss at tvMessage, for example, reports tvMessage and skips tvTitle.
        int id = R.id.ivLogo;
        RoundedImageView ivLogo = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (ivLogo != null) {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutContent != null) {
                id = R.id.tvButton;
                FMTextView tvButton = (FMTextView) ViewBindings.findChildViewById(view, id);
                if (tvButton != null) {
                    id = R.id.tvMessage;
                    FmEmojiTextView tvMessage = (FmEmojiTextView) ViewBindings.findChildViewById(view, id);
                    if (tvMessage != null) {
                        id = R.id.tvTitle;
                        FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            return new LayoutNotificationLayoutBinding(view, ivLogo, layoutContent, tvButton, tvMessage, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutNotificationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with the message "parent", since the layout is inflated into it
        // and it becomes the root.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.layout_notification_layout, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
