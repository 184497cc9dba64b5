/*
 * Drives the in-app upgrade flow. checkUpgrade fetches an UpgradeResp and hands it to a
 * ResultCallback, isUpgradeRequired checks it against the installed version code, and
 * showUpgradeDialog offers either a blocking download for a forced upgrade or a download through a
 * background service. A daily display counter, cached in cachedShowInfo and stored as JSON through
 * CommonDBCache, lets callers limit the prompt to three shows per day. The instance subscribes to
 * EventBus in its static initializer, so on app resume it can retry an install that was deferred
 * for missing install permission, using pendingInstallPath. All state lives in static fields
 * without locking.
 */
package app.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.biz.upgrade.UpgradeNotificationService;
import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.time.TimeUtils;
import com.google.gson.annotations.SerializedName;

import app.activity.ActivityStackManager;
import app.apk.ApkInstaller;
import app.apk.AppVersionUtils;
import app.appinfo.AppInfo;
import app.network.callback.ResponseCallback;
import app.config.ConfigSwitch;
import app.dialog.CommonDialog;
import app.dialog.CommonDialogConfig;
import app.lifecycle.AppStateEvent;
import result.ApiResult2;
import result.BaseResponse;
import callback.ResultCallback;
import json.JsonUtils;
import resource.ResourceUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class UpgradeModel {
    public static final UpgradeModel INSTANCE = new UpgradeModel();
    /**
     * Filled on first use by getLastShowInfo and then changed in place by recordDialogShown; once
     * it is set, the stored JSON is not read again in this process.
     */
    public static UpgradeLastShowInfo cachedShowInfo;
    /**
     * Set when the user confirms install without install permission, and read and cleared on the
     * next app_resume event.
     */
    public static String pendingInstallPath;

    /**
     * showTime is the System.currentTimeMillis of the last show and todayShowTime counts shows on
     * that day; the SerializedName keys fix the JSON field names that are stored.
     */
    public static final class UpgradeLastShowInfo {

        @SerializedName("showTime")
        private long showTime;

        @SerializedName("todayShowTime")
        private int todayShowTime;

        public UpgradeLastShowInfo(long showTime, int todayShowTime) {
            this.showTime = showTime;
            this.todayShowTime = todayShowTime;
        }

        public final long getShowTime() {
            return this.showTime;
        }

        public final int getTodayShowTime() {
            return this.todayShowTime;
        }

        public final void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public final void setTodayShowTime(int todayShowTime) {
            this.todayShowTime = todayShowTime;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = false;
            if (this == obj) {
                return true;
            }
            if (obj instanceof UpgradeLastShowInfo) {
                UpgradeLastShowInfo upgradeLastShowInfo = (UpgradeLastShowInfo) obj;
                if (this.showTime == upgradeLastShowInfo.showTime && this.todayShowTime == upgradeLastShowInfo.todayShowTime) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.showTime) * 31) + Integer.hashCode(this.todayShowTime);
        }

        @Override
        public String toString() {
            return "UpgradeLastShowInfo(showTime=" + this.showTime + ", todayShowTime=" + this.todayShowTime + ")";
        }
    }

    /**
     * Adapts the HttpMaster callback to the ResultCallback, logging each outcome first.
     */
    public static final class CheckUpgradeCallback implements ResponseCallback<UpgradeResp> {
        private final ResultCallback<BaseResponse<UpgradeResp>> listener;

        public CheckUpgradeCallback(ResultCallback<BaseResponse<UpgradeResp>> resultCallback) {
            this.listener = resultCallback;
        }

        @Override
        public void onSuccess(DataFrom dataFrom, UpgradeResp upgradeResp) {
            FMLog.INSTANCE.info("UpgradeModel", "checkUpgrade success:" + upgradeResp);
            ResultCallback.Companion.postResult$default(this.listener, ApiResult2.Companion.success(upgradeResp), null, 2, null);
        }

        @Override
        public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
            FMLog log = FMLog.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append("checkUpgrade failed code:");
            // The null checks let a missing error object still log, with code and msg printed as
            // null.
            sb.append(httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null);
            sb.append(" msg:");
            sb.append(httpErrorRsp != null ? httpErrorRsp.message : null);
            log.debug("UpgradeModel", sb.toString());
            // Unlike success, failure calls onResult directly and passes the raw HttpErrorRsp,
            // which may be null, next to a failure result built from null.
            this.listener.onResult(ApiResult2.Companion.failure(null), httpErrorRsp);
        }
    }

    static {
        // Runs once when the class is initialized, so the first use of UpgradeModel starts
        // delivery of AppStateEvent to INSTANCE; nothing in this class unregisters it.
        EventBus.getDefault().register(INSTANCE);
    }

    public final void checkUpgrade(ResultCallback<BaseResponse<UpgradeResp>> resultCallback) {
        // A new request and callback are built per call, so concurrent checks do not share state
        // here.
        HttpMaster.INSTANCE.request(new UpgradeRequest(), new CheckUpgradeCallback(resultCallback));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppState(AppStateEvent appStateEvent) {
        FMLog.INSTANCE.debug("UpgradeModel", "onAppState=" + appStateEvent.getAppState());
        // Only the app_resume state is handled; any other state leaves the pending path as it is.
        if (Objects.equals(appStateEvent.getAppState(), "app_resume")) {
            if (pendingInstallPath != null) {
                Activity currentActivity = ActivityStackManager.INSTANCE.getCurrentActivity();
                if (currentActivity != null) {
                    ApkInstaller apkInstaller = ApkInstaller.INSTANCE;
                    // Installs only if permission has been granted since the path was recorded.
                    if (apkInstaller.canInstallPackages(currentActivity)) {
                        String configValue = ConfigSwitch.INSTANCE.getConfigValue();
                        String path = pendingInstallPath;
                        apkInstaller.install(currentActivity, configValue, path);
                    }
                }
                // Cleared even when there is no activity or permission is still missing, so each
                // deferred install gets a single retry; after that the user has to confirm install
                // again.
                pendingInstallPath = null;
            }
        }
    }

    /**
     * Returns the cached object, so callers share and change one instance. On a cache miss it
     * reads the stored JSON string; when that is absent or fromJson returns null, it starts a
     * record dated now with count 0.
     */
    public final UpgradeLastShowInfo getLastShowInfo() {
        UpgradeLastShowInfo upgradeLastShowInfo = cachedShowInfo;
        if (upgradeLastShowInfo != null) {
            return upgradeLastShowInfo;
        }
        CommonDBCache commonDBCache = CommonDBCache.INSTANCE;
        int key = R.string.db_upgrade_last_show_info;
        String json = commonDBCache.getString(key, null);
        FMLog.INSTANCE.info("UpgradeModel", "getLastShowInfo " + json);
        UpgradeLastShowInfo storedShowInfo = JsonUtils.INSTANCE.fromJson(json, UpgradeLastShowInfo.class);
        if (storedShowInfo == null) {
            storedShowInfo = new UpgradeLastShowInfo(System.currentTimeMillis(), 0);
        }
        // A freshly created record is cached too, but it is not written to storage until
        // recordDialogShown runs.
        cachedShowInfo = storedShowInfo;
        return storedShowInfo;
    }

    public static final void setPendingInstallPath(String path) {
        pendingInstallPath = path;
    }

    /**
     * Returns true only for valid data with minVersionCode <= installed <= maxVersionCode and
     * installed < latestVersionCode. For example, installed 105 with min 100, max 110 and latest
     * 120 passes; installed 120 fails because it is not below latest.
     */
    public final boolean isUpgradeRequired(Context context, UpgradeResp upgradeResp) {
        if (upgradeResp != null && upgradeResp.isDataValid()) {
            int versionCode = AppVersionUtils.getVersionCode(context);
            if (versionCode >= upgradeResp.getLatestVersionCode() || versionCode > upgradeResp.getMaxVersionCode() || versionCode < upgradeResp.getMinVersionCode()) {
                FMLog.INSTANCE.error("UpgradeModel", "升级版本不匹配 " + upgradeResp);
                return false;
            }
            // On a positive check the latest code goes to UpgradeVersionCache, which sets the
            // red-point badge.
            UpgradeVersionCache.INSTANCE.recordLatestVersion(upgradeResp.getLatestVersionCode());
            return true;
        }
        FMLog.INSTANCE.error("UpgradeModel", "upgrade data is not valid " + upgradeResp);
        return false;
    }

    public final boolean canShowUpgradeDialog() {
        UpgradeLastShowInfo lastShowInfo = getLastShowInfo();
        // Allowed when the last show was on another day, because the count then restarts, or when
        // today's count is below 3. For example, count 2 today allows a show and count 3 today
        // blocks it.
        if (!TimeUtils.INSTANCE.isToday(lastShowInfo.getShowTime()) || lastShowInfo.getTodayShowTime() < 3) {
            return true;
        }
        FMLog.INSTANCE.info("UpgradeModel", "今天已经显示过3次，无需再提示");
        return false;
    }

    public final void recordDialogShown() {
        UpgradeLastShowInfo lastShowInfo = getLastShowInfo();
        // A show on an earlier day resets the base to 0, so the first show of a new day stores 1
        // instead of the old count plus one.
        int todayShowTime = TimeUtils.INSTANCE.isToday(lastShowInfo.getShowTime()) ? lastShowInfo.getTodayShowTime() : 0;
        lastShowInfo.setShowTime(System.currentTimeMillis());
        lastShowInfo.setTodayShowTime(todayShowTime + 1);
        String json = JsonUtils.INSTANCE.toJson(lastShowInfo);
        FMLog.INSTANCE.info("UpgradeModel", "refreshUpgradeDialogShow " + json);
        CommonDBCache commonDBCache = CommonDBCache.INSTANCE;
        int key = R.string.db_upgrade_last_show_info;
        // Keeps a null toJson result out of the stored value; the cached object has already been
        // updated either way.
        if (json == null) {
            json = "";
        }
        commonDBCache.put(key, json);
    }

    /**
     * Picks the wording and the button's action from whether the app may install packages right
     * now; with no current activity nothing is shown.
     */
    public final void showInstallDialog(String savePath) {
        boolean canInstallPackages = ApkInstaller.INSTANCE.canInstallPackages(AppInfo.INSTANCE.getApplicationContext());
        // Without permission the title is empty and the positive button records the path for the
        // resume retry before calling install.
        String title = canInstallPackages ? "是否安装新版本" : "";
        String content = canInstallPackages ? "新版本安装包已下载完毕，是否为您安装应用？" : "安装包已下载完毕，请先授权安装应用权限";
        Activity currentActivity = ActivityStackManager.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            String positiveText = canInstallPackages ? "立即安装" : "去授权";
            InstallDialogListener installDialogListener = new InstallDialogListener(canInstallPackages, savePath);
            CommonDialogConfig commonDialogConfig = new CommonDialogConfig(title, 0, content, 0, null, false, "取消", 0, positiveText, null, 0, false, false, 0, 0, 0, 59066, null);
            new CommonDialog(currentActivity, commonDialogConfig, installDialogListener, "ApkInstallDialog").show();
        }
    }

    /**
     * Builds the dialog from string resources. getForce() == 1 turns the negative button into
     * exit-app and makes the dialog non-cancelable by the back key or an outside tap.
     */
    public final void showUpgradeDialog(Activity activity, UpgradeResp upgradeResp, boolean recordShow) {
        String negativeText;
        boolean cancelable;
        boolean canceledOnTouchOutside;
        String positiveText = ResourceUtils.getString(R.string.upgrade_right_now);
        String title = ResourceUtils.getString(R.string.upgrade_dialog_title);
        String upgradeContent = upgradeResp.getUpgradeContent();
        if (upgradeContent == null) {
            upgradeContent = "";
        }
        if (upgradeResp.getForce() == 1) {
            negativeText = ResourceUtils.getString(R.string.upgrade_exit_app);
            cancelable = false;
            canceledOnTouchOutside = false;
        } else {
            negativeText = ResourceUtils.getString(R.string.upgrade_cancel);
            cancelable = true;
            canceledOnTouchOutside = true;
        }
        UpgradeDialogListener upgradeDialogListener = new UpgradeDialogListener(upgradeResp, activity);
        CommonDialogConfig commonDialogConfig = new CommonDialogConfig(title, 0, upgradeContent, 0, null, false, negativeText, 0, positiveText, null, 0, cancelable, canceledOnTouchOutside, 0, 0, 0, 59066, null);
        new CommonDialog(activity, commonDialogConfig, upgradeDialogListener, "UpgradeDialog").show();
        // Counted after show(), so even an immediate dismissal uses up one of the day's shows;
        // pass false to show the dialog without counting it.
        if (recordShow) {
            recordDialogShown();
        }
    }

    /**
     * Forced upgrades download inside a blocking UpgradeProgressDialog; optional ones start
     * UpgradeNotificationService with the response as the data extra.
     */
    public static final class UpgradeDialogListener implements CommonDialog.CommonDialogListener {
        private final Activity activity;
        private final UpgradeResp upgradeResp;

        public UpgradeDialogListener(UpgradeResp upgradeResp, Activity activity) {
            this.upgradeResp = upgradeResp;
            this.activity = activity;
        }

        @Override
        public void onNegativeButtonClick(Dialog dialog) {
            dialog.dismiss();
            // Declining a forced upgrade exits the app; for an optional upgrade, declining only
            // dismisses the dialog.
            if (this.upgradeResp.force()) {
                ActivityStackManager.INSTANCE.exitApp();
                AppInfo.INSTANCE.markFirstRunDone();
            }
        }

        @Override
        public void onPositiveButtonClick(Dialog dialog) {
            dialog.dismiss();
            if (this.upgradeResp.force()) {
                new UpgradeProgressDialog(this.activity, this.upgradeResp).show();
                return;
            }
            Intent intent = new Intent(this.activity, UpgradeNotificationService.class);
            intent.putExtra("data", this.upgradeResp);
            this.activity.startService(intent);
        }
    }

    /**
     * canInstall is captured when the dialog is built and is not checked again on click.
     */
    public static final class InstallDialogListener implements CommonDialog.CommonDialogListener {
        private final boolean canInstall;
        private final String savePath;

        public InstallDialogListener(boolean canInstall, String savePath) {
            this.canInstall = canInstall;
            this.savePath = savePath;
        }

        @Override
        public void onNegativeButtonClick(Dialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onPositiveButtonClick(Dialog dialog) {
            dialog.dismiss();
            Activity currentActivity = ActivityStackManager.INSTANCE.getCurrentActivity();
            // With no current activity the click only dismisses the dialog, and no path is
            // recorded.
            if (currentActivity != null) {
                boolean canInstall = this.canInstall;
                String path = this.savePath;
                if (!canInstall) {
                    // Retried in onAppState once the user returns from the permission screen
                    UpgradeModel.setPendingInstallPath(path);
                }
                ApkInstaller.INSTANCE.install(currentActivity, ConfigSwitch.INSTANCE.getConfigValue(), path);
            }
        }
    }
}
