/*
 * Handles a tap in a moment's bottom menu. It closes the menu, then dispatches on the item's
 * dialog id: 1 copies the moment text, 2 opens the delete confirmation, and 3 invokes the report
 * callback. The activity, moment and both callbacks are fixed at construction.
 */
package moment.menu;

import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.dorrolia.framework.core.activity.BaseActivity;

import app.dialog.BottomMenuDialog;
import app.dialog.BottomMenuDialogData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import utils.ClipboardManager;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moment菜单点击回调
 */
public final class MomentMenuListener implements BottomMenuDialog.OnMenuItemClickListener {

    public MomentMenuListener(
            BaseActivity activity,
            Moment moment,
            Function1<? super Moment, Unit> deleteCallback,
            Function1<? super Moment, Unit> showReportDialogCallback
    ) {
        this.activity = activity;
        this.moment = moment;
        this.deleteCallback = (Function1<Moment, Unit>) deleteCallback;
        this.showReportDialogCallback = (Function1<Moment, Unit>) showReportDialogCallback;
    }

    public final BaseActivity activity;
    public final Moment moment;
    public final Function1<Moment, Unit> deleteCallback;
    public final Function1<Moment, Unit> showReportDialogCallback;

    @Override
    public void onMenuItemSelected(BottomMenuDialog dialog, BottomMenuDialogData menuData) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(menuData, "menuData");
        // The menu is closed first, so the follow-up action or dialog appears without it.
        dialog.dismiss();
        switch (menuData.getDialogId()) {
            case 1: {
                // Copies the moment's content through the activity-scoped clipboard helper, then
                // confirms with a toast.
                ClipboardManager.getInstance(activity).copyText(moment.getContent());
                ToastUtil.showToast(ToastUtil.INSTANCE, R.string.common_had_copy, 0, 0L, 0, 0, 30, null);
                break;
            }
            case 2: {
                // Does not delete directly; deleteCallback runs only if the user confirms in the
                // second dialog.
                MomentActions.showDeleteDialog(MomentActions.instance, activity, moment, deleteCallback);
                break;
            }
            case 3: {
                showReportDialogCallback.invoke(moment);
                break;
            }
            // Ids other than 1 to 3 only close the menu.
            default:
                break;
        }
    }
}
