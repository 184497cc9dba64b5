/*
 * Non-cancelable dialog that starts downloading the upgrade APK when it is created and shows
 * progress plus a single action button. The field downloadState links the download callbacks to
 * that button: onStart sets 0, onFail sets 1, and onComplete launches the installer, keeps the
 * saved path and sets 2. A tap then exits the app, restarts the download or reopens the install
 * prompt through UpgradeModel. The listener is created once and reused for every retry, so all
 * attempts report to this dialog.
 */
package app.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.funmeet.fileloader.download.FileDownloadData;

import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;
import com.drarirel.funlove.appbase.databinding.DialogUpgradeProgressBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import app.activity.ActivityStackManager;
import app.apk.ApkInstaller;
import app.appinfo.AppInfo;
import app.config.ConfigSwitch;
import app.context.AppContext;
import io.DialogConfig;
import display.DensityUtils;
import display.ScreenUtils;
import app.download.DownloadManager;
import download.DownloadListener;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpgradeProgressDialog extends FMVBBaseDialog {
    public static final Companion companion = new Companion(null);
    public final DialogUpgradeProgressBinding binding;
    /**
     * Created by the first startDownload call and reused by each retry.
     */
    public DownloadListener downloadListener;
    /**
     * Starts at 0 through Java's default, so a tap before onStart fires already exits the app.
     */
    public int downloadState;
    /**
     * Non-null only after onComplete; onStart and onFail clear it, so state 2 always goes with the
     * path of the latest finished download.
     */
    public String savedApkPath;
    public final UpgradeResp upgradeResp;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UpgradeProgressDialog(Context context, UpgradeResp upgradeResp) {
        super(context, "UpgradeProgressDialog");
        this.upgradeResp = upgradeResp;
        // Inflated without a parent; its root reaches the base dialog through getDialogConfigure.
        DialogUpgradeProgressBinding inflate = DialogUpgradeProgressBinding.inflate(getLayoutInflater(), null, false);
        this.binding = inflate;
    }

    // 0: exit the app, 1: retry the download, 2: install the downloaded apk
    private void onButtonClick(View view) {
        int state = this.downloadState;
        if (state == 0) {
            ActivityStackManager.INSTANCE.exitApp();
            AppInfo.INSTANCE.markFirstRunDone();
        } else if (state == 1) {
            // Retries with the same response and the existing listener.
            startDownload(this.upgradeResp);
        } else if (state == 2) {
            String path = this.savedApkPath;
            // Guards against a completion that reported a null save path.
            if (path != null) {
                UpgradeModel.INSTANCE.showInstallDialog(path);
            }
        }
    }

    public final void startDownload(UpgradeResp upgradeResp) {
        if (this.downloadListener == null) {
            // Only start, progress, fail and complete update the dialog; report, info, log and
            // error-detail go to DownloadListenerDefaults.
            this.downloadListener = new DownloadListener() {
                @Override
                public void onReport(FileDownloadData fileDownloadData, String str, String str2, Map<String, ? extends Object> map) {
                    DownloadListener.DownloadListenerDefaults.onReport(this, fileDownloadData, str, str2, map);
                }

                @Override
                public void onInfo(FileDownloadData fileDownloadData, String str, String str2) {
                    DownloadListener.DownloadListenerDefaults.onInfo(this, fileDownloadData, str, str2);
                }

                @Override
                public void onStart(FileDownloadData fileDownloadData) {
                    DialogUpgradeProgressBinding dialogUpgradeProgressBinding;
                    dialogUpgradeProgressBinding = UpgradeProgressDialog.this.binding;
                    // A new attempt resets the button to state 0, so it exits the app while the
                    // download runs.
                    dialogUpgradeProgressBinding.tvAction.setText("取消并退出");
                    UpgradeProgressDialog.this.savedApkPath = null;
                    UpgradeProgressDialog.this.downloadState = 0;
                }

                @Override
                public void onProgress(FileDownloadData fileDownloadData, int progress) {
                    DialogUpgradeProgressBinding dialogUpgradeProgressBinding;
                    dialogUpgradeProgressBinding = UpgradeProgressDialog.this.binding;
                    dialogUpgradeProgressBinding.progressBar.setProgress(progress);
                }

                @Override
                public void onLog(FileDownloadData fileDownloadData, String str, String str2, Map<String, ? extends Object> map) {
                    DownloadListener.DownloadListenerDefaults.onLog(this, fileDownloadData, str, str2, map);
                }

                @Override
                public void onFail(FileDownloadData fileDownloadData, int code) {
                    DialogUpgradeProgressBinding dialogUpgradeProgressBinding;
                    dialogUpgradeProgressBinding = UpgradeProgressDialog.this.binding;
                    // State 1 makes the next tap start the download again.
                    dialogUpgradeProgressBinding.tvAction.setText("下载失败，点击重试");
                    UpgradeProgressDialog.this.savedApkPath = null;
                    UpgradeProgressDialog.this.downloadState = 1;
                }

                @Override
                public void onComplete(FileDownloadData fileDownloadData, String url, String savePath) {
                    DialogUpgradeProgressBinding dialogUpgradeProgressBinding;
                    ApkInstaller apkInstaller = ApkInstaller.INSTANCE;
                    Context context = UpgradeProgressDialog.this.getContext();
                    // Installation starts as soon as the download completes; state 2 lets the user
                    // start it again through the install dialog if they leave the installer.
                    apkInstaller.install(context, ConfigSwitch.INSTANCE.getConfigValue(), savePath);
                    UpgradeProgressDialog.this.savedApkPath = savePath;
                    UpgradeProgressDialog.this.downloadState = 2;
                    dialogUpgradeProgressBinding = UpgradeProgressDialog.this.binding;
                    dialogUpgradeProgressBinding.tvAction.setText("点击安装");
                }

                @Override
                public void onErrorDetail(FileDownloadData fileDownloadData, int code, Map<String, ? extends Object> map) {
                    DownloadListener.DownloadListenerDefaults.onErrorDetail(this, fileDownloadData, code, map);
                }
            };
        }
        // The download uses AppContext's context, while onComplete installs with the dialog's own
        // context.
        DownloadManager.download$default(DownloadManager.INSTANCE, AppContext.INSTANCE.getContext(), upgradeResp.getDownloadUrl(), true, false, false, this.downloadListener, null, 88, null);
    }

    @Override
    public DialogConfig getDialogConfigure() {
        LinearLayout root = this.binding.getRoot();
        // The width is the screen width minus 80dp converted to pixels; for example, a 1080 px
        // screen at density 3 gives 1080 - 240 = 840 px.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With back and outside taps blocked, the action button is the only way out of this
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The first download starts here, once per creation; any later attempt comes from the
        // button in state 1.
        startDownload(this.upgradeResp);
        this.binding.tvAction.setOnClickListener(view -> onButtonClick(view));
    }
}
