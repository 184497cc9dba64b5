/*
 * Binds activity_user_video_show_info, whose root is a ConstraintLayout holding a back button
 * image, a VideoShowBottomUserLayout, a plain shadow View and a GsyAppVideoView. bind checks four
 * children by id and uses the root itself as the container, so rootView and containerLayout refer
 * to the same object. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.VideoShowBottomUserLayout;
import com.drarirel.funlove.appbase.widget.video.GsyAppVideoView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserVideoShowInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Bound from id ivBtnBack. It is the first lookup, so it is the only one checked before the
     * root cast.
     */
    public final FMImageView backButtonImage;

    /**
     * Not looked up by id. bind stores the root here too, so any change made through
     * containerLayout acts on rootView.
     */
    public final ConstraintLayout containerLayout;

    public final VideoShowBottomUserLayout userInfoLayout;

    /**
     * Held as a plain View because bind does no cast for it, so any view class under id vTopShadow
     * is accepted.
     */
    public final View topShadowView;

    /**
     * Bound from id videoView, and must be a GsyAppVideoView.
     */
    public final GsyAppVideoView videoView;

    public ActivityUserVideoShowInfoBinding(ConstraintLayout rootView,
                                            FMImageView backButtonImage,
                                            ConstraintLayout containerLayout,
                                            VideoShowBottomUserLayout userInfoLayout,
                                            View topShadowView,
                                            GsyAppVideoView videoView) {
        this.rootView = rootView;
        this.backButtonImage = backButtonImage;
        this.containerLayout = containerLayout;
        this.userInfoLayout = userInfoLayout;
        this.topShadowView = topShadowView;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUserVideoShowInfoBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_video_show_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserVideoShowInfoBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.ivBtnBack;
            FMImageView backButtonImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButtonImage == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups; in the other bindings of this
            // package the cast comes last. So a root that is not a ConstraintLayout throws
            // ClassCastException even when userInfo, vTopShadow or videoView is missing.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.userInfo;
            VideoShowBottomUserLayout userInfoLayout = (VideoShowBottomUserLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.vTopShadow;
            // With no cast, a null result is the only way this step can fail.
            View topShadowView = ViewBindings.findChildViewById(rootView, id);
            if (topShadowView == null) {
                break missingId;
            }

            id = R.id.videoView;
            GsyAppVideoView videoView = (GsyAppVideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // containerLayout is passed as both the rootView and containerLayout arguments.
            return new ActivityUserVideoShowInfoBinding(containerLayout, backButtonImage, containerLayout,
                    userInfoLayout, topShadowView, videoView);
        }
        // id holds userInfo, vTopShadow, videoView or ivBtnBack, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
