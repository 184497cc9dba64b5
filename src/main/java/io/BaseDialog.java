package io;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog base: a dialog with a name, which logs and lets a dialog be closed by name
 * from elsewhere (see DialogCloseEvent).
 */
public class BaseDialog extends AppCompatDialog {

    private final String dialogName;

    public BaseDialog(Context context) {
        this(context, 0, "");
    }

    public BaseDialog(Context context, String name) {
        this(context, 0, name);
    }

    public BaseDialog(Context context, int themeResId, String name) {
        super(context, themeResId);
        this.dialogName = name;
    }

    public final String getDialogName() {
        return this.dialogName;
    }
}
