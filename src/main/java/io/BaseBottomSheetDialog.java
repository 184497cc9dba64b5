/*
 * Adds nothing to BottomSheetDialog: its single constructor only passes the context on.
 */
package io;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom-sheet dialog base.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(Context context) {
        super(context);
    }
}
