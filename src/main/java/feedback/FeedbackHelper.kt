package feedback

import android.os.Build
import app.appinfo.AppInfo
import com.dorrolia.baseutil.AppContextHolder
import session.UserSession
import java.io.File

/** Writes what the automatic feedback carries (device, system, app and user) to a file. */
object FeedbackHelper {
    /** The path of the written file, or null when it cannot be written. */
    fun getFeedbackContent(): String? {
        val text = "uid=${UserSession.getUid()}\n" +
            "device=${Build.MANUFACTURER} ${Build.MODEL}\n" +
            "android=${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
            "app=${AppInfo.packageName} ${AppInfo.channel}\n"
        return try {
            File(AppContextHolder.context.cacheDir, "feedback.txt").apply { writeText(text) }.path
        } catch (e: java.io.IOException) {
            null
        }
    }
}
