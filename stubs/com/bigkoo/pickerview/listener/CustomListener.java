package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView (not served by the registries).
 * Binds the views of a picker's custom layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
