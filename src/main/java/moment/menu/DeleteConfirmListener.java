/*
 * Implements the confirm-delete dialog callback for one moment: the negative button only closes
 * the dialog, and the positive button closes it and then passes the stored moment to the delete
 * callback.
 */
package moment.menu;

import android.app.Dialog;

import com.drarirel.funlove.moment.api.pojo.Moment;

import kotlin.Unit;

import app.dialog.CommonDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * 确认删除弹窗回调
 */
public final class DeleteConfirmListener implements CommonDialog.CommonDialogListener {

    public DeleteConfirmListener(Function1<? super Moment, Unit> deleteCallback, Moment moment) {
        this.deleteCallback = (Function1<Moment, Unit>) deleteCallback;
        this.moment = moment;
    }

    public final Function1<Moment, Unit> deleteCallback;
    public final Moment moment;

    @Override
    public void onNegativeButtonClick(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void onPositiveButtonClick(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed before the callback runs, so a slow or failing delete action
        // does not leave the confirmation open.
        dialog.dismiss();
        deleteCallback.invoke(moment);
    }
}
