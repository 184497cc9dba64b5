package helper

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/** Opens the first of the given system pages that the device has; false when it has none. */
internal fun Activity.openFirstPage(vararg intents: Intent): Boolean {
    for (intent in intents) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            return true
        }
    }
    return false
}

internal fun component(pkg: String, cls: String): Intent =
    Intent().setComponent(ComponentName(pkg, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
