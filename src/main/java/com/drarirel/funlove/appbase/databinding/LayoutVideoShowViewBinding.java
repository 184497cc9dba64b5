/*
 * Gives typed access to the cover image, status text, video view and gif view of one inflated
 * playback layout. inflate() creates it detached, attaches it on request and calls bind(), which
 * resolves the four ids in turn and wraps the FrameLayout root; getRoot() returns that root.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.widget.video.VideoShowGifView;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binds layout_video_show_view. The root must be a FrameLayout, and all four looked-up children
 * are required.
 */
public final class LayoutVideoShowViewBinding implements ViewBinding {
    /**
     * A plain ImageView, unlike the FMTextView used for the status text.
     */
    public final ImageView ivCover;
    public final FrameLayout rootView;
    public final FMTextView txtStatus;
    public final VideoView videoView;
    /**
     * Its class is VideoShowGifView, so the layout child with this id must be of that class or
     * bind() fails its cast.
     */
    public final VideoShowGifView videoViewGif;

    public LayoutVideoShowViewBinding(FrameLayout frameLayout, ImageView ivCover, FMTextView txtStatus,
            VideoView videoView, VideoShowGifView videoViewGif) {
        this.rootView = frameLayout;
        this.ivCover = ivCover;
        this.txtStatus = txtStatus;
        this.videoView = videoView;
        this.videoViewGif = videoViewGif;
    }

    public static LayoutVideoShowViewBinding bind(View view) {
        // id tracks the current lookup, checked in the order cover, status, video, gif. The
        // exception names the first missing child.
        int id = R.id.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivCover != null) {
            id = R.id.txtStatus;
            FMTextView txtStatus = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (txtStatus != null) {
                id = R.id.videoView;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, id);
                if (videoView != null) {
                    id = R.id.videoViewGif;
                    // This is the last lookup; if it returns null, id already holds
                    // R.id.videoViewGif and the message below names it.
                    VideoShowGifView videoViewGif = (VideoShowGifView) ViewBindings.findChildViewById(view, id);
                    if (videoViewGif != null) {
                        return new LayoutVideoShowViewBinding((FrameLayout) view, ivCover, txtStatus, videoView, videoViewGif);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutVideoShowViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated root is passed to bind() whether or not it was added to viewGroup, so the
        // binding is the same either way.
        View inflate = layoutInflater.inflate(R.layout.layout_video_show_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
