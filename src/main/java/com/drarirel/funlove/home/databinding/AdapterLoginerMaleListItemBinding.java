/*
 * Exposes a ConstraintLayout kept in a public mutable field as the ViewBinding root view for this
 * list item.
 */
package com.drarirel.funlove.home.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterLoginerMaleListItemBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
