/*
 * Sends a view intent for the app's own market details page, and logs rather than throws when no
 * app can handle it.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorrolia.baseutil.log.FMLog

/** Opens the app's page in the phone's app market. */
object AppMarketUtil {
    fun goToMarket(context: Context) {
        // The new-task flag lets a context that is not an activity start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FMLog.warn("AppMarketUtil", "no app market: ${e.message}")
        }
    }
}
