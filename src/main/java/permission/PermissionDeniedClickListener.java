/*
 * Handles the two buttons of the dialog built by PermissionHelper.showPermissionDeniedWarn. Both
 * buttons log and dismiss. Only the positive button goes on to launch the picture-select flow with
 * the stored context.
 */
package permission;

import android.app.Dialog;
import android.content.Context;

import com.dorrolia.baseutil.log.FMLog;

import app.dialog.CommonDialog;

import util.PictureSelectLauncher;

public final class PermissionDeniedClickListener implements CommonDialog.CommonDialogListener {

    public final Context context;

    public PermissionDeniedClickListener(Context context) {
        this.context = context;
    }

    @Override // app.dialog.CommonDialog.CommonDialogListener
    public void onNegativeButtonClick(Dialog dialog) {
        FMLog.INSTANCE.info("PermissionHelper", "onNegativeButtonClick");
        dialog.dismiss();
    }

    @Override // app.dialog.CommonDialog.CommonDialogListener
    public void onPositiveButtonClick(Dialog dialog) {
        FMLog.INSTANCE.info("PermissionHelper", "onPositiveButtonClick");
        dialog.dismiss();
        // The dialog is dismissed first, so the launched screen does not open underneath a dialog
        // that is still showing.
        PictureSelectLauncher.INSTANCE.launch(this.context);
    }
}
