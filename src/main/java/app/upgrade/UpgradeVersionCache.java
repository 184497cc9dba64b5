/*
 * Tracks the newest offered version code for an upgrade red-point badge. recordLatestVersion keeps
 * the code in memory and shows the badge when it is above the stored code, and
 * persistPendingVersion stores it and hides the badge.
 */
package app.upgrade;

import app.redpoint.MainRedPointManager;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.db.CommonDBCache;

public final class UpgradeVersionCache {
    public static final UpgradeVersionCache INSTANCE = new UpgradeVersionCache();
    public static int pendingVersionCode;

    public final int getStoredVersionCode() {
        return CommonDBCache.INSTANCE.getInt(R.string.db_check_update_latest_version_code, 0);
    }

    public final void recordLatestVersion(int versionCode) {
        pendingVersionCode = versionCode;
        // For example, with 120 stored, an offer of 120 hides the badge and an offer of 121 shows
        // it.
        if (getStoredVersionCode() >= versionCode) {
            MainRedPointManager.INSTANCE.setAppUpgrade(0);
        } else {
            MainRedPointManager.INSTANCE.setAppUpgrade(1);
        }
    }

    public final void persistPendingVersion() {
        // Does nothing until recordLatestVersion has set a positive code.
        if (pendingVersionCode > 0) {
            CommonDBCache.INSTANCE.put(R.string.db_check_update_latest_version_code, pendingVersionCode);
            MainRedPointManager.INSTANCE.setAppUpgrade(0);
        }
    }
}
