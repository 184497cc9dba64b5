package permission;

import android.app.Activity;

import fr.i_2;
import fr.j_2;

import java.util.List;

import toast.ToastUtil;

import app.config.manager.PushNotificationManager;

/**
 * Handles the API 33 notification request. When never is true it opens the notification settings;
 * a full grant shows a toast and reports status 1.
 */
public final class NotificationPermissionListener implements j_2 {

    public final Activity activity;

    public NotificationPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override // fr.j_2
    public void a(List<String> perms, boolean never) {
        i_2.a(this, perms, never);
        if (never) {
            PermissionHelper.openNotificationSettingsOf(PermissionHelper.instance, this.activity);
        }
    }

    @Override // fr.j_2
    public void b(List<String> perms, boolean allGranted) {
        if (allGranted) {
            ToastUtil.showToast$default(ToastUtil.INSTANCE, "您已经获取了通知权限", 0, 0L, 0, 0, 30, null);
            PushNotificationManager.INSTANCE.reportPermissionStatus(1);
        }
    }
}
