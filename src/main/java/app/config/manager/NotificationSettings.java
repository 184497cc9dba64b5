/*
 * Keeps three on/off notification preferences (call ring, message sound, vibrate) in a database,
 * with a static in-memory copy of each setting. The database is read only while that copy is null.
 * The string-keyed getSetting and setSetting route to the typed methods, and each setter updates
 * memory before writing to the database.
 */
package app.config.manager;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.db.CommonDBCache;

public final class NotificationSettings {

    /**
     * Null means not loaded yet; each field is filled on its first read or by its setter.
     */
    public static Boolean callRingCache;
    public static Boolean vibrateCache;
    public static Boolean messageSoundCache;

    public static final NotificationSettings INSTANCE = new NotificationSettings();

    public boolean getSetting(String type) {
        switch (type) {
            case "call_ring":
                return isCallRingEnabled();
            case "message_sound":
                return isMessageSoundEnabled();
            case "vibrate":
                return isVibrateEnabled();
            // An unknown or misspelled type reports false instead of failing.
            default:
                return false;
        }
    }

    /**
     * A type other than the three known strings is ignored, and nothing is written.
     */
    public void setSetting(String type, boolean status) {
        switch (type) {
            case "call_ring":
                setCallRingEnabled(status);
                break;
            case "message_sound":
                setMessageSoundEnabled(status);
                break;
            case "vibrate":
                setVibrateEnabled(status);
                break;
        }
    }

    public boolean isCallRingEnabled() {
        if (null != callRingCache) {
            return callRingCache;
        }
        // Passes true as the fallback; message sound passes false and vibrate passes true.
        Boolean isOpen = CommonDBCache.INSTANCE.getBoolean(R.string.db_app_config_call_ring_status, true);
        callRingCache = isOpen;
        return isOpen;
    }

    public boolean isMessageSoundEnabled() {
        if (null != messageSoundCache) {
            return messageSoundCache;
        }
        Boolean isOpen = CommonDBCache.INSTANCE.getBoolean(R.string.db_app_config_message_sound_status, false);
        messageSoundCache = isOpen;
        return isOpen;
    }

    public boolean isVibrateEnabled() {
        if (null != vibrateCache) {
            return vibrateCache;
        }
        Boolean isOpen = CommonDBCache.INSTANCE.getBoolean(R.string.db_app_config_vibrate_status, true);
        vibrateCache = isOpen;
        return isOpen;
    }

    /**
     * From here on the cached copy takes precedence over the database for every read of this
     * setting.
     */
    public void setCallRingEnabled(boolean status) {
        callRingCache = status;
        CommonDBCache.INSTANCE.put(R.string.db_app_config_call_ring_status, status);
    }

    public void setMessageSoundEnabled(boolean status) {
        messageSoundCache = status;
        CommonDBCache.INSTANCE.put(R.string.db_app_config_message_sound_status, status);
    }

    public void setVibrateEnabled(boolean status) {
        vibrateCache = status;
        CommonDBCache.INSTANCE.put(R.string.db_app_config_vibrate_status, status);
    }
}
