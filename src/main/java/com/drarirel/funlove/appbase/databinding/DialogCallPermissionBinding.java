/*
 * Binds a call-permission dialog rooted at a RelativeLayout. It holds a button row, an SVGA
 * animation view and two plain views used as cancel and confirm targets. bind resolves four
 * children in order: layoutButton, svga, vBtnCancel and vBtnOk. It reuses one id variable so that
 * a missing child produces a NullPointerException naming that child's resource id. inflate builds
 * the tree detached and always returns through bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogCallPermissionBinding implements ViewBinding {
    public final LinearLayout layoutButton;
    public final RelativeLayout rootView;
    /**
     * An SVGAImageView from the svgaplayer library, which plays SVGA animations inside the dialog.
     */
    public final SVGAImageView svga;
    /**
     * Typed as plain View, so callers can use it for clicks and visibility but not for text or
     * image calls.
     */
    public final View vBtnCancel;
    public final View vBtnOk;

    public DialogCallPermissionBinding(RelativeLayout relativeLayout,
            LinearLayout linearLayout, SVGAImageView svga,
            View view, View view2) {
        this.rootView = relativeLayout;
        this.layoutButton = linearLayout;
        this.svga = svga;
        this.vBtnCancel = view;
        this.vBtnOk = view2;
    }

    public static DialogCallPermissionBinding bind(View view) {
        int id = R.id.layoutButton;
        // The search is scoped to the descendants of view, so bind expects the dialog root, not a
        // parent.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.svga;
            SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(view, id);
            if (svga != null) {
                id = R.id.vBtnCancel;
                // By this point layoutButton and svga have been found; id is updated before each
                // lookup so a failure reports the right resource.
                View vBtnCancel = ViewBindings.findChildViewById(view, id);
                if (vBtnCancel != null) {
                    id = R.id.vBtnOk;
                    View vBtnOk = ViewBindings.findChildViewById(view, id);
                    if (vBtnOk != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed;
                        // a different root type throws a ClassCastException.
                        return new DialogCallPermissionBinding((RelativeLayout) view, linearLayout, svga, vBtnCancel, vBtnOk);
                    }
                }
            }
        }
        // For example, if layoutButton and svga exist but vBtnOk is missing, id is vBtnOk when
        // this line runs, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogCallPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with false so the returned view is the RelativeLayout root; it is added to
        // viewGroup only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_call_permission, viewGroup, false);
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
