package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for Android-PickerView (not served by the registries).
 * A picker's dialog: shown, dismissed and reachable for its window settings.
 */
public class BasePickerView {
    protected Dialog dialog;
    protected View contentView;

    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public Dialog getDialog() {
        return this.dialog;
    }
}
