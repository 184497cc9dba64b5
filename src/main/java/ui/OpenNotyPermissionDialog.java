/*
 * Shows a dialog asking the user to turn on notifications, built from a view binding inflated at
 * construction. The show is reported to EventReportManager when the dialog is created. The close
 * button only dismisses it. The open button dismisses it, asks PermissionHelper to request the
 * notification permission and reports the click.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.user.databinding.DialogOpenNotyPermissionBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import event.ReportEvents;

import io.DialogConfig;

import display.DensityUtils;
import display.ScreenUtils;

import permission.PermissionHelper;

/**
 * 开启通知权限弹窗
 */
public final class OpenNotyPermissionDialog extends FMVBBaseDialog {
    public final DialogOpenNotyPermissionBinding binding;

    public OpenNotyPermissionDialog(Context context) {
        super(context, "OpenNotyPermissionDialog");
        LayoutInflater layoutInflater = getLayoutInflater();
        // The binding exists from construction, so getDialogConfigure can return its root as the
        // dialog content.
        this.binding = DialogOpenNotyPermissionBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public DialogConfig getDialogConfigure() {
        LinearLayout root = this.binding.getRoot();
        // Width is the screen width minus 60dp; for example a 1080px screen at density 3 gives
        // 1080 - 180 = 900px.
        int w = ScreenUtils.getScreenWidth() - DensityUtils.dp(60);
        return new DialogConfig(root, w, 0, 0.0F, 12, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventReportManager.INSTANCE.reportEvent(ReportEvents.NotificationPermission.Show.INSTANCE);
        this.binding.txtClose.setOnClickListener(view -> onCancelClick(this, view));
        this.binding.txtOpen.setOnClickListener(view -> onOpenSettingsClick(this, view));
    }

    public static final void onCancelClick(OpenNotyPermissionDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void onOpenSettingsClick(OpenNotyPermissionDialog dialog, View it) {
        // The dialog is dismissed before the permission request starts, and the click is reported
        // after the request call.
        dialog.dismiss();
        PermissionHelper permissionHelper = PermissionHelper.instance;
        Context context = dialog.getContext();
        permissionHelper.requestNotificationPermission(context);
        EventReportManager.INSTANCE.reportEvent(ReportEvents.NotificationPermission.OpenClick.INSTANCE);
    }
}
