/*
 * Binds one emoji cell: a RelativeLayout root holding a required FMImageView, ivEmoji. inflate
 * builds the cell detached, adds it to the parent only when attachToParent is true, and returns
 * what bind produces. bind resolves ivEmoji by id and throws a NullPointerException with the
 * resource name if the layout lacks it.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;

public final class ChatEmojiItemLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FMImageView ivEmoji;

    public ChatEmojiItemLayoutBinding(RelativeLayout relativeLayout,
            FMImageView ivEmoji) {
        this.rootView = relativeLayout;
        this.ivEmoji = ivEmoji;
    }

    public static ChatEmojiItemLayoutBinding bind(View view) {
        int id = R.id.ivEmoji;
        // The search covers only the children of view, so bind must receive the cell root.
        FMImageView ivEmoji = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivEmoji != null) {
            // Casting to RelativeLayout assumes the cell root has that type; any other root throws
            // a ClassCastException here.
            return new ChatEmojiItemLayoutBinding((RelativeLayout) view, ivEmoji);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChatEmojiItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the cell root rather than the parent, which is the view
        // bind expects.
        View inflate = layoutInflater.inflate(R.layout.chat_emoji_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
