/*
 * Binds a layout rooted at a ConstraintLayout that holds one required WebView. inflate creates the
 * view tree, optionally attaches it to a parent and always ends in bind. bind finds the WebView by
 * id and throws a NullPointerException carrying the resource name when it cannot, so a broken
 * layout fails as soon as it is bound.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.R;

public final class ActivityWebviewInternalBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public ActivityWebviewInternalBinding(ConstraintLayout constraintLayout,
            WebView webView) {
        this.rootView = constraintLayout;
        this.webView = webView;
    }

    public static ActivityWebviewInternalBinding bind(View view) {
        int id = R.id.webView;
        // The lookup is scoped to the children of view, so bind expects the root of
        // activity_webview_internal itself.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            // The root cast happens only after the child is found; a root of another type throws a
            // ClassCastException.
            return new ActivityWebviewInternalBinding((ConstraintLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityWebviewInternalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root; with true the
        // parent would come back and bind would look in the wrong place.
        View inflate = layoutInflater.inflate(R.layout.activity_webview_internal, viewGroup, false);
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
