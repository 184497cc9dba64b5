/*
 * Inflates the countdown layout directly into a required parent and binds that parent as the root,
 * exposing its skip_view text view.
 */
package com.drarirel.funlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrolia.baseui.widget.FMTextView;
import com.gxqa.ketian.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCountdownBinding implements ViewBinding {
    public final View rootView;
    public final FMTextView skipView;

    public LayoutCountdownBinding(View view, FMTextView fMTextView) {
        this.rootView = view;
        this.skipView = fMTextView;
    }

    public static LayoutCountdownBinding bind(View view) {
        FMTextView fMTextView = (FMTextView) ViewBindings.findChildViewById(view, R.id.skip_view);
        if (fMTextView != null) {
            return new LayoutCountdownBinding(view, fMTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.skip_view)));
    }

    public static LayoutCountdownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is mandatory because the layout's views are added straight into it and the
        // parent itself becomes rootView; a null parent fails here with the message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.layout_countdown, viewGroup);
        // bind runs on the parent, not on the inflate result, so skip_view is searched among all
        // of the parent's children.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
