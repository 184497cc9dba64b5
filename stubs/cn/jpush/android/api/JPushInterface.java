/* Stands in for the JPush push SDK (cn.jpush.android.api.JPushInterface), which needs its vendor's
 * servers: it registers nothing and gives no registration id; whether notifications are enabled is
 * read from the system. */
package cn.jpush.android.api;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /** 1 when the app may show notifications, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
