/*
 * Backs the two buttons of the dialog from PermissionHelper.showPermissionWarnDialog. It holds
 * optional callbacks together with the request details. Each click logs, dismisses and then runs
 * its callback. The positive click asks for the stored permissions through PermissionRequester
 * unless its callback reports that it handled the click.
 */
package permission;

import android.app.Activity;
import android.app.Dialog;

import com.dorrolia.baseutil.log.FMLog;


import app.dialog.CommonDialog;

import kotlin.jvm.functions.Function0;

public final class PermissionWarnClickListener implements CommonDialog.CommonDialogListener {
    public final Activity activity;
    /**
     * Either callback may be null. The rationale helpers always pass null, so their positive click
     * always requests.
     */
    public final Function0<Boolean> negativeCallback;
    public final Function0<Boolean> positiveCallback;
    public final int requestCode;
    public final String[] perms;
    public final int tipsRes;

    public PermissionWarnClickListener(Function0<Boolean> negativeCallback, Function0<Boolean> positiveCallback, Activity activity, int requestCode, int tipsRes, String[] perms) {
        this.negativeCallback = negativeCallback;
        this.positiveCallback = positiveCallback;
        this.activity = activity;
        this.requestCode = requestCode;
        this.tipsRes = tipsRes;
        this.perms = perms;
    }

    @Override // app.dialog.CommonDialog.CommonDialogListener
    public void onNegativeButtonClick(Dialog dialog) {
        Boolean bool;
        FMLog.INSTANCE.info("PermissionHelper", "showPermissionWarnDialog onNegativeButtonClick");
        dialog.dismiss();
        Function0<Boolean> callback = this.negativeCallback;
        // The value returned by the negative callback is read but never used. Cancelling requests
        // nothing either way.
        if (callback == null) {
            bool = null;
        } else {
            bool = callback.invoke();
        }
    }

    @Override // app.dialog.CommonDialog.CommonDialogListener
    public void onPositiveButtonClick(Dialog dialog) {
        FMLog.INSTANCE.info("PermissionHelper", "showPermissionWarnDialog onPositiveButtonClick");
        dialog.dismiss();
        Function0<Boolean> callback = this.positiveCallback;
        // A callback returning true handles the click itself
        if (!(callback != null && callback.invoke().booleanValue())) {
            // Mask 16 swaps the false passed as the fifth argument for PermissionRequester's own
            // default. Both the tips text and the permission list come from the dialog's creator.
            PermissionRequester.requestWithTipsDefaults$default(PermissionRequester.INSTANCE, this.activity, this.requestCode, this.tipsRes, this.perms, false, 16, null);
        }
    }
}
