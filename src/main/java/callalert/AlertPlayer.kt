/*
 * Both methods reach the system through the app's context and do nothing while it is null;
 * playSound plays the default ringtone once, and vibrate runs the vibrator for 400 ms.
 */
package callalert

import android.content.Context
import android.media.RingtoneManager
import android.os.Vibrator
import app.appinfo.AppInfo

/** Rings and vibrates once when a calling page comes up. */
object AlertPlayer {
    @JvmStatic
    fun playSound() {
        val context = AppInfo.applicationContext ?: return
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.play()
    }

    @JvmStatic
    fun vibrate() {
        val context = AppInfo.applicationContext ?: return
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(400L)
    }
}
