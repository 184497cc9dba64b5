/*
 * Gives typed access to the views of a chat thumbnail item: duration text, play icon, circular
 * progress indicator, an icon inside that indicator and the rounded thumbnail image. inflate
 * builds a separate view tree, adds it to the parent only when asked, then binds that new tree.
 * The root of that tree must be a ConstraintLayout.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MessageChatThumbnailViewHolderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives, so getRoot can return the
     * container directly.
     */
    public final ConstraintLayout rootView;
    public final FMTextView duration;
    public final FMImageView playIcon;
    public final CircularProgressIndicator progressBar;
    public final FMImageView progressBarInsideIcon;
    public final RoundedImageView thumbnail;

    public MessageChatThumbnailViewHolderBinding(ConstraintLayout constraintLayout, FMTextView fMTextView, FMImageView fMImageView, CircularProgressIndicator circularProgressIndicator, FMImageView fMImageView2, RoundedImageView roundedImageView) {
        this.rootView = constraintLayout;
        this.duration = fMTextView;
        this.playIcon = fMImageView;
        this.progressBar = circularProgressIndicator;
        this.progressBarInsideIcon = fMImageView2;
        this.thumbnail = roundedImageView;
    }

    public static MessageChatThumbnailViewHolderBinding bind(View view) {
        // Five lookups run in a fixed order, and id follows each one so the exception below names
        // the first missing id. For example, it names play_icon when duration is present but the
        // play icon is not.
        int id = R.id.duration;
        FMTextView duration = (FMTextView) ViewBindings.findChildViewById(view, id);
        if (duration != null) {
            id = R.id.play_icon;
            FMImageView playIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (playIcon != null) {
                id = R.id.progressBar;
                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.progress_bar_inside_icon;
                    FMImageView progressBarInsideIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
                    if (progressBarInsideIcon != null) {
                        id = R.id.thumbnail;
                        RoundedImageView thumbnail = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                        if (thumbnail != null) {
                            // The cast throws ClassCastException when the bound view is not a
                            // ConstraintLayout, even if all five children were found.
                            return new MessageChatThumbnailViewHolderBinding((ConstraintLayout) view, duration, playIcon, progressBar, progressBarInsideIcon, thumbnail);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MessageChatThumbnailViewHolderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the new view detached while viewGroup still supplies its layout
        // parameters. viewGroup may be null only when attachToParent is false, since addView is
        // then skipped.
        View inflate = layoutInflater.inflate(R.layout.message_chat_thumbnail_view_holder, viewGroup, false);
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
