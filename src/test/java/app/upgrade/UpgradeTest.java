/*
 * Robolectric tests of UpgradeModel's upgrade flow: whether a server answer requires an upgrade,
 * the daily limit on the upgrade dialog, the download inside the progress dialog, and the install
 * step reached from the notification service. UpgradeModel keeps static state (cachedShowInfo,
 * pendingInstallPath), so tests reset or preset it before relying on it. Downloads finish
 * asynchronously, so tests poll while idling the main looper.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import app.apk.AppVersionUtils;
import app.dialog.CommonDialog;
import app.redpoint.MainRedPointManager;
import com.drarirel.funlove.appbase.biz.upgrade.UpgradeNotificationService;
import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;
import upload.DownloadPathHelper;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static UpgradeResp resp(String url, int latest, int min, int max, String content) {
        return new UpgradeResp(url, latest, "2.0", min, max, content, 0);
    }

    @Test
    public void upgradeIsRequiredOnlyForAValidAnswerAboveThisVersionWithinItsWindow() {
        // Here v is this build's version code. No content is not required, latest equal to v is
        // not, and a window v+1..v+1 that excludes v is not. Latest v+1 with content and v inside
        // 0..v is required, which also sets the upgrade red point to 1.
        int v = AppVersionUtils.getVersionCode(context);
        String url = "http://127.0.0.1:9/app.apk";
        assertFalse(UpgradeModel.INSTANCE.isUpgradeRequired(context, resp(url, v + 1, 0, v, "")));
        assertFalse(UpgradeModel.INSTANCE.isUpgradeRequired(context, resp(url, v, 0, v, "Fixes")));
        assertFalse(UpgradeModel.INSTANCE.isUpgradeRequired(context, resp(url, v + 1, v + 1, v + 1, "Fixes")));
        assertTrue(UpgradeModel.INSTANCE.isUpgradeRequired(context, resp(url, v + 1, 0, v, "Fixes")));
        assertEquals(1, MainRedPointManager.getAppUpgrade());
    }

    @Test
    public void theUpgradeDialogIsOfferedThreeTimesADay() {
        // Dropping the cached record before the fourth check shows that the count of three shows
        // outlives the in-memory cache.
        UpgradeModel.cachedShowInfo = null;
        for (int i = 0; i < 3; i++) {
            assertTrue(UpgradeModel.INSTANCE.canShowUpgradeDialog());
            UpgradeModel.INSTANCE.recordDialogShown();
        }
        UpgradeModel.cachedShowInfo = null;
        assertFalse(UpgradeModel.INSTANCE.canShowUpgradeDialog());
    }

    @Test
    public void aNewDayOffersTheUpgradeDialogThreeTimesAgain() {
        // A record from 24 hours ago whose count is already 3 must not block today: three shows
        // pass, then the fourth is refused.
        long yesterday = System.currentTimeMillis() - 24 * 3600_000L;
        UpgradeModel.cachedShowInfo = new UpgradeModel.UpgradeLastShowInfo(yesterday, 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(UpgradeModel.INSTANCE.canShowUpgradeDialog());
            UpgradeModel.INSTANCE.recordDialogShown();
        }
        assertFalse(UpgradeModel.INSTANCE.canShowUpgradeDialog());
    }

    private static String waitForAction(UpgradeProgressDialog dialog, String text) throws InterruptedException {
        // Polls up to 500 rounds 10 ms apart, idling the main looper so posted UI updates run. It
        // returns whatever text is shown, so a timeout fails with the actual value.
        for (int i = 0; i < 500 && !text.contentEquals(dialog.binding.tvAction.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog.binding.tvAction.getText().toString();
    }

    @Test
    public void aForcedUpgradeDownloadsInItsProgressDialogThenOffersInstallOrARetry() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("apk"));
        server.start();
        try {
            UpgradeModel.INSTANCE.showUpgradeDialog(activity, new UpgradeResp(server.url("/ketian-3.0.apk").toString(), 3, "3.0", 0, 2, "Fixes", 1), false);
            ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
            // The upgrade dialog's positive button opened this progress dialog; after the short
            // body downloads it must show the install action with downloadState 2.
            UpgradeProgressDialog progress = (UpgradeProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("点击安装", waitForAction(progress, "点击安装"));
            assertEquals(2, progress.downloadState);
        } finally {
            server.shutdown();
        }

        // A package that can't be fetched leaves the dialog on a retry.
        UpgradeModel.INSTANCE.showUpgradeDialog(activity, new UpgradeResp("http://127.0.0.1:9/ketian-3.1.apk", 3, "3.1", 0, 2, "Fixes", 1), false);
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
        // Nothing is expected to listen on port 9 of the local host, so this download fails and
        // the dialog must end on the retry action.
        assertEquals("下载失败，点击重试", waitForAction((UpgradeProgressDialog) ShadowDialog.getLatestDialog(), "下载失败，点击重试"));
    }

    @Test
    public void aDownloadedPackageIsOfferedForInstallFromTheNotificationService() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String url = "http://127.0.0.1:9/ketian-2.0.apk";
        // An empty file at the save path for this url means the package is already present when
        // the service starts.
        File apk = new File(DownloadPathHelper.getSavePath(context, url));
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        Intent start = new Intent(context, UpgradeNotificationService.class)
                .putExtra("data", resp(url, 2, 0, 1, "Fixes"));
        Robolectric.buildService(UpgradeNotificationService.class, start).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Polls notification 100 for up to 200 rounds while it is missing or its title still has
        // the in-progress prefix checked here.
        for (int i = 0; i < 200 && (shown == null || shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("正在")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(manager).getNotification(100);
        }
        assertEquals("下载完成 点击安装", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The app may not install packages yet: the install dialog leads to the setting that allows it.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("安装包已下载完毕，请先授权安装应用权限", dialog.binding.tvMessage.getText().toString());
        dialog.binding.tvPositiveButton.performClick();
        // The positive button keeps the apk path for the later install and opens the system
        // setting that lets this app install packages.
        assertEquals(apk.getPath(), UpgradeModel.pendingInstallPath);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
