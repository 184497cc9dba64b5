/*
 * Reacts to the XXPermissions result of a notification permission request. A permanent denial
 * sends the user to the app's notification settings. A full grant shows a toast and reports status
 * 1 to the push notification manager.
 */
package permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import toast.ToastUtil;

import app.config.manager.PushNotificationManager;

public final class NotificationPermissionListener implements OnPermissionCallback {

    public final Activity activity;

    public NotificationPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List<String> perms, boolean never) {
        OnPermissionCallback.super.onDenied(perms, never);
        // never marks a permanent denial, which no further dialog can ask about, so only the
        // settings page is left.
        if (never) {
            PermissionHelper.openNotificationSettingsOf(PermissionHelper.instance, this.activity);
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onGranted(List<String> perms, boolean allGranted) {
        // A partial grant does nothing here, so neither the toast nor the status report happens.
        if (allGranted) {
            ToastUtil.showToast$default(ToastUtil.INSTANCE, "您已经获取了通知权限", 0, 0L, 0, 0, 30, null);
            PushNotificationManager.INSTANCE.reportPermissionStatus(1);
        }
    }
}
