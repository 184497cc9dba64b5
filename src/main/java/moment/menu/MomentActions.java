/*
 * Builds the interaction menus for a moment through one shared instance. showMomentMenu offers a
 * single option, chosen by ownership: delete for the current user's own moment, report for anyone
 * else's. The selection is handed to MomentMenuListener. When delete is chosen, that listener
 * calls back into showDeleteDialog, which opens a confirmation dialog whose DeleteConfirmListener
 * runs the caller's deleteCallback.
 */
package moment.menu;

import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.dorrolia.framework.core.activity.BaseActivity;

import app.dialog.BottomMenuDialog;
import app.dialog.BottomMenuDialogData;
import app.dialog.CommonDialog;
import app.dialog.CommonDialogConfig;

import kotlin.Unit;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import resource.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moment相关的交互菜单处理
 */
public final class MomentActions {

    /**
     * Single shared instance; MomentMenuListener reaches the confirmation dialog through it.
     */
    public static final MomentActions instance = new MomentActions();

    /**
     * Static entry point that takes the target instance explicitly and forwards to
     * showDeleteConfirmDialog unchanged.
     */
    public static final void showDeleteDialog(
            MomentActions momentActions,
            BaseActivity activity,
            Moment moment,
            Function1<? super Moment, Unit> deleteCallback
    ) {
        momentActions.showDeleteConfirmDialog(activity, moment, deleteCallback);
    }

    /**
     * Configures a cancel/confirm dialog from string resources and binds it to the moment and
     * callback. The callback therefore fires only after the user confirms.
     */
    public final void showDeleteConfirmDialog(BaseActivity activity, Moment moment, Function1<? super Moment, Unit> deleteCallback) {
        CommonDialogConfig dialogConfig = new CommonDialogConfig(
                null, 0, null,
                R.string.moment_delete_confirm_dialog_message,
                null, false, null,
                R.string.common_cancel,
                null, null,
                R.string.moment_delete_confirm_dialog_positive_btn, false, false, 0, 0, 0, 64375, null
        );
        DeleteConfirmListener deleteListener = new DeleteConfirmListener(deleteCallback, moment);
        CommonDialog dialog = new CommonDialog(activity, dialogConfig, deleteListener, "MomentDeleteConfirmDialog");
        dialog.show();
    }

    public final void showMomentMenu(
            BaseActivity activity,
            Moment moment,
            Function1<? super Moment, Unit> deleteCallback,
            Function1<? super Moment, Unit> showReportDialogCallback
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(moment, "moment");
        Intrinsics.checkNotNullParameter(deleteCallback, "deleteCallback");
        Intrinsics.checkNotNullParameter(showReportDialogCallback, "showReportDialogCallback");
        MomentMenuListener menuListener = new MomentMenuListener(
                activity,
                moment,
                deleteCallback,
                showReportDialogCallback
        );
        List<BottomMenuDialogData> momentMenuData = new ArrayList<>();
        // Ownership is decided by comparing the moment's uid with the logged-in session uid.
        // Exactly one entry goes into the list, so the bottom menu always shows a single option.
        if (moment.getUid() == UserSession.INSTANCE.getUid()) {
            String deleteText = ResourceUtils.getString(R.string.common_delete);
            Intrinsics.checkNotNullExpressionValue(deleteText, "getString(R.string.common_delete)");
            // Menu id 2 must match the delete case in MomentMenuListener.onMenuItemSelected.
            momentMenuData.add(new BottomMenuDialogData(2, deleteText, 0, 0.0f, null, 0, null, 124, null));
        } else {
            String reportText = ResourceUtils.getString(R.string.report);
            Intrinsics.checkNotNullExpressionValue(reportText, "getString(R.string.report)");
            // Menu id 3 must match the report case in MomentMenuListener.onMenuItemSelected.
            momentMenuData.add(new BottomMenuDialogData(3, reportText, 0, 0.0f, null, 0, null, 124, null));
        }
        BottomMenuDialog dialog = new BottomMenuDialog(activity, momentMenuData, menuListener);
        dialog.show();
    }
}
