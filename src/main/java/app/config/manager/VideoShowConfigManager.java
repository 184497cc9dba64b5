/*
 * Answers whether video is shown on home, in calls and in chat. The home flag comes from an
 * optional in-memory override or else the database. The call and chat flags read the current app
 * configuration, where 1 means shown.
 */
package app.config.manager;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.log.FMLog;


public final class VideoShowConfigManager {

    public static final VideoShowConfigManager INSTANCE = new VideoShowConfigManager();

    public static Boolean videoShowInHomeCache;

    public boolean isVideoShowInHome() {
        Boolean isOpen = videoShowInHomeCache;
        if (null != isOpen) {
            return isOpen;
        }
        // The database value is not copied into the cache, so each call without an override reads
        // the store again.
        return readVideoShowInHomeFromDb();
    }

    public boolean isVideoShowInCall() {
        AppConfigureData configure = ServerAppConfigModel.INSTANCE.getAppConfigure();
        return configure.getVideoShowInCall() == 1;
    }

    public boolean isVideoShowInChat() {
        AppConfigureData configure = ServerAppConfigModel.INSTANCE.getAppConfigure();
        return configure.getVideoShowInChat() == 1;
    }

    public boolean readVideoShowInHomeFromDb() {
        // The value is stored as an int, and anything but 1, including the fallback 0, means
        // hidden.
        return CommonDBCache.INSTANCE.getInt(R.string.db_video_show_in_home, 0) == 1;
    }

    public void setVideoShowInHomeCache(Boolean videoShowInHomeCache) {
        VideoShowConfigManager.videoShowInHomeCache = videoShowInHomeCache;
    }

    /**
     * Failures are logged and swallowed, so AppConfigureCallback still goes on to its later steps.
     */
    public void saveVideoShowInHome(int value) {
        try {
            FMLog.INSTANCE.info("VideoShowConfigManager", "setVideoShowInHome:" + value);
            CommonDBCache.INSTANCE.put(R.string.db_video_show_in_home, value);
        } catch (Throwable e) {
            FMLog.INSTANCE.info("VideoShowConfigManager", "setVideoShowInHome failed " + e);
        }
    }
}
