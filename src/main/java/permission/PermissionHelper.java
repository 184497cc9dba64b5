/*
 * Checks and requests Android runtime permissions for the camera, photos and storage, calls,
 * notifications and the overlay window. Permission lists depend on the SDK level: from API 33 the
 * READ_MEDIA_* permissions replace the external storage ones. When a permission is missing, a
 * rationale dialog is shown, and its positive button asks for the permissions through
 * PermissionRequester. Call requests store their time in a static map keyed by request code.
 * checkPermanentlyDenied reads that map later to tell an instant denial from one the user took
 * time over.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import com.hjq.permissions.XXPermissions;

import app.activity.ActivityStackManager;

import dialog.DialogHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import app.dialog.CommonDialog;
import app.dialog.CommonDialogConfig;

import kotlin.jvm.functions.Function0;

import pub.devrel.easypermissions.EasyPermissions;

import overlay.OverlayChecker;

import util.PictureSelectLauncher;


import device.DeviceUtils;

public final class PermissionHelper {
    /**
     * Holds epoch millis per request code and is shared by every caller. recordDeniedTime writes
     * it and checkPermanentlyDenied reads it. A new request with the same code overwrites the
     * older time.
     */
    public static final Map<Integer, Long> lastDeniedTimes = new LinkedHashMap<>();

    public static final PermissionHelper instance = new PermissionHelper();

    /**
     * Static bridge used by NotificationPermissionListener to reach the instance method.
     */
    public static final void openNotificationSettingsOf(PermissionHelper permissionHelper, Context context) {
        permissionHelper.openNotificationPermissionSettings(context);
    }

    /**
     * Bit 4 of mask means the caller left withCamera out, so it falls back to false, asking for
     * storage permissions only. handler is not used.
     */
    public static boolean checkPhotoPermission$default(PermissionHelper permissionHelper, Activity activity, int requestCode, boolean withCamera, int mask, Object handler) {
        if ((mask & 4) != 0) {
            withCamera = false;
        }
        return permissionHelper.checkPhotoPermission(activity, requestCode, withCamera);
    }

    public static CommonDialog showPermissionWarnDialog$default(PermissionHelper permissionHelper, Activity activity, int requestCode, String title, String message, int tipsRes, String[] perms, Function0 onPositiveClick, Function0 onNegativeClick, boolean cancelable, boolean canceledOnTouchOutside, int mask, Object handler) {
        // Each mask bit replaces one trailing argument with its default. The rationale methods
        // pass 960 = 64+128+256+512, so both callbacks become null and both cancel flags become
        // true, whatever values were passed in.
        return permissionHelper.showPermissionWarnDialog(activity, requestCode, title, message, tipsRes, perms, (mask & 64) != 0 ? null : onPositiveClick, (mask & 128) != 0 ? null : onNegativeClick, (mask & 256) != 0 ? true : cancelable, (mask & 512) != 0 ? true : canceledOnTouchOutside);
    }

    /**
     * Returns true at once when the camera is granted. Otherwise it only shows the rationale and
     * returns false, and the actual request comes later from the dialog's positive button.
     */
    public final boolean checkCameraPermission(Activity activity, int requestCode) {
        if (EasyPermissions.hasPermissions(activity, "android.permission.CAMERA")) {
            return true;
        }
        showCameraRationale(activity, requestCode, R.string.camera_permission_rationale);
        return false;
    }

    public final boolean checkPhotoPermission(Activity activity, int requestCode, boolean withCamera) {
        String[] perms = getStoragePermissions(withCamera);
        // Arrays.copyOf hands the varargs call its own copy of the array.
        if (EasyPermissions.hasPermissions(activity, Arrays.copyOf(perms, perms.length))) {
            return true;
        }
        showPhotoRationale(activity, requestCode, withCamera ? R.string.gallery_camera_permission_rationale : R.string.photo_permission_rationale, withCamera);
        return false;
    }

    /**
     * API 33 and above gets audio plus the three READ_MEDIA permissions. Older levels get audio
     * plus write and read external storage.
     */
    public final String[] getRecordPermissions() {
        return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public final String[] getStoragePermissions(boolean withCamera) {
        String[] perms = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // With the camera the result is one longer, for example 4 entries on API 33+ and 3 below.
        return withCamera ? (String[]) ArraysKt.plus(perms, "android.permission.CAMERA") : perms;
    }

    /**
     * Same storage split as getRecordPermissions, with the camera added after audio.
     */
    public final String[] getVideoCallPermissions() {
        return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    // callType 0 asks for the video call permissions, 1 for the audio call ones
    public final void requestCallPermissions(int callType, int requestCode) {
        // The time is stored before the top activity is checked, so the entry is written even when
        // nothing gets requested.
        recordDeniedTime(requestCode);
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Any callType other than 0 or 1 requests nothing.
        if (callType != 0) {
            if (callType == 1) {
                PermissionRequester.INSTANCE.requestWithTipsDefaults(topActivity, requestCode, R.string.permission_audio_call_tips, getRecordPermissions(), false);
            }
        } else {
            PermissionRequester.INSTANCE.requestWithTipsDefaults(topActivity, requestCode, R.string.permission_video_call_tips, getVideoCallPermissions(), false);
        }
    }

    /**
     * Unlike requestCallPermissions, any callType other than 0 is checked against the audio call
     * list. With no top activity the result is false.
     */
    public final boolean hasCallPermissions(int callType) {
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity == null) {
            return false;
        }
        boolean granted;
        if (callType == 0) {
            String[] perms = getVideoCallPermissions();
            granted = EasyPermissions.hasPermissions(topActivity, Arrays.copyOf(perms, perms.length));
        } else {
            String[] perms = getRecordPermissions();
            granted = EasyPermissions.hasPermissions(topActivity, Arrays.copyOf(perms, perms.length));
        }
        return granted;
    }

    /**
     * Stores the current time, not the outcome, so it marks when the request started.
     */
    public final void recordDeniedTime(int requestCode) {
        lastDeniedTimes.put(Integer.valueOf(requestCode), Long.valueOf(System.currentTimeMillis()));
    }

    public final void openNotificationPermissionSettings(Context context) {
        Intent intent;
        // API 26 added a per-app notification settings screen addressed by package extra. Older
        // levels fall back to the general app details page, identified by a package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK is required because context may not be an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A missing settings activity or a refused start is logged and swallowed, so callers never
        // see the exception.
        try {
            context.startActivity(intent);
        } catch (Throwable error) {
            FMLog.INSTANCE.error("PermissionHelper", "openNotificationPermissionSettings", error);
        }
    }

    public final void requestFloatingPermissions(Context context) {
        // Below API 23 there is no MANAGE_OVERLAY_PERMISSION screen, so OverlayChecker handles it.
        if (Build.VERSION.SDK_INT < 23) {
            OverlayChecker.openOverlaySettings(context);
            return;
        }
        try {
            // The URI has the form package:<name>, so the system screen opens on this app.
            StringBuilder sb = new StringBuilder();
            sb.append("package:");
            sb.append(context.getPackageName());
            context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString())));
        } catch (Throwable error) {
            FMLog.INSTANCE.error("PermissionHelper", "requestFloatingPermissions", error);
        }
    }

    public final void requestNotificationPermission(Context context) {
        // A non-Activity context falls back to the top of the activity stack. When neither exists,
        // the method returns silently.
        Activity activity = context instanceof Activity ? (Activity) context : ActivityStackManager.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        if (XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
            return;
        }
        // POST_NOTIFICATIONS can only be requested at runtime from API 33. Earlier levels go
        // straight to the settings page.
        if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.with(activity).permission("android.permission.POST_NOTIFICATIONS").request(new NotificationPermissionListener(activity));
        } else {
            openNotificationPermissionSettings(activity);
        }
    }

    /**
     * The defaults mask 960 makes this dialog cancelable and leaves it with no callbacks, so the
     * positive button always leads to the camera request.
     */
    public final void showCameraRationale(Activity activity, int requestCode, int tipsRes) {
        showPermissionWarnDialog$default(this, activity, requestCode, "上传照片权限申请", "需要开启“摄像头”权限，才能使用上传照片功能", tipsRes, new String[]{"android.permission.CAMERA"}, null, null, false, false, 960, null);
    }

    public final void showPhotoRationale(Activity activity, int requestCode, int tipsRes, boolean withCamera) {
        // The message depends on withCamera, while the requested list is always the one that
        // includes the camera.
        showPermissionWarnDialog$default(this, activity, requestCode, "上传照片权限申请", withCamera ? "需要开启“相册”、“摄像头”和“存储”权限，才能使用上传照片功能" : "需要开启“相册”和“存储”权限，才能使用上传照片功能", tipsRes, getStoragePermissions(true), null, null, false, false, 960, null);
    }

    public final CommonDialog showPermissionWarnDialog(Activity activity, int requestCode, String title, String message, int tipsRes, String[] perms, Function0<Boolean> onPositiveClick, Function0<Boolean> onNegativeClick, boolean cancelable, boolean canceledOnTouchOutside) {
        // The listener takes the activity, the request code, the tips resource and the
        // permissions, so the positive button can run the request that this dialog explains.
        CommonDialog commonDialog = new CommonDialog(activity, new CommonDialogConfig(title, 0, message, 0, null, false, null, R.string.common_cancel, null, null, R.string.go_and_enable_permission, cancelable, canceledOnTouchOutside, 0, 0, 0, 58234, null), new PermissionWarnClickListener(onNegativeClick, onPositiveClick, activity, requestCode, tipsRes, perms), "showPermissionWarnDialog");
        // The dialog is returned after it is shown, so callers can dismiss it themselves.
        DialogHelper.show(commonDialog);
        return commonDialog;
    }

    public final CommonDialog showPermissionDeniedWarn(Context context, int requestCode, List<String> perms) {
        int titleRes = R.string.permission_default_dialog_title;
        int messageRes = R.string.permission_default_dialog_message;
        // Codes map to dialog text as follows: 1009, 1017, 1018, 1002, 1004 and 1006 get the video
        // call strings; 1001 gets audio record; 1003, 1005 and 1007 get audio call. Any other code
        // keeps the default title and message.
        if (requestCode != 1009) {
            if (requestCode == 1017 || requestCode == 1018) {
                titleRes = R.string.permission_video_call_dialog_title;
                messageRes = R.string.permission_video_call_dialog_message;
            } else {
                switch (requestCode) {
                    case 1001:
                        titleRes = R.string.permission_audio_record_dialog_title;
                        messageRes = R.string.permission_audio_record_dialog_message;
                        break;
                    case 1002:
                    case 1004:
                    case 1006:
                        titleRes = R.string.permission_video_call_dialog_title;
                        messageRes = R.string.permission_video_call_dialog_message;
                        break;
                    case 1003:
                    case 1005:
                    case 1007:
                        titleRes = R.string.permission_audio_call_dialog_title;
                        messageRes = R.string.permission_audio_call_dialog_message;
                        break;
                }
            }
        } else {
            titleRes = R.string.permission_video_call_dialog_title;
            messageRes = R.string.permission_video_call_dialog_message;
        }
        // Both cancel flags are false here, so the user has to pick one of the buttons.
        CommonDialog commonDialog = new CommonDialog(context, new CommonDialogConfig(null, titleRes, null, messageRes, null, false, null, R.string.common_cancel, null, null, R.string.go_and_enable_permission, false, false, 0, 0, 0, 64373, null), new PermissionDeniedClickListener(context), "PermissionDeniedWarnHelper");
        commonDialog.show();
        return commonDialog;
    }

    public final boolean checkPermanentlyDenied(int requestCode) {
        // With no stored time, elapsed equals the full epoch millis, far above 500, so the result
        // is true. A time stored at t and checked at t+200 gives 200, which takes the settings
        // branch.
        long longValue = lastDeniedTimes.containsKey(requestCode) ? lastDeniedTimes.get(requestCode) : 0L;
        long currentTimeMillis = System.currentTimeMillis() - longValue;
        FMLog.INSTANCE.debug("PermissionHelper", "somePermissionPermanentlyDenied " + currentTimeMillis);
        if (currentTimeMillis >= 500) {
            return true;
        }
        // Denied within 500 ms of the request: open the settings page instead
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity != null) {
            // Which screen opens depends on DeviceUtils.isSpecialDevice: those devices go to the
            // overlay settings, all others to the picture-select launcher.
            if (DeviceUtils.isSpecialDevice()) {
                OverlayChecker.openOverlaySettings(topActivity);
            } else {
                PictureSelectLauncher.INSTANCE.launch(topActivity);
            }
        }
        // false is returned even when no top activity existed and nothing opened.
        return false;
    }
}
