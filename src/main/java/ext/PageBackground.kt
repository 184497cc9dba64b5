package ext

import android.app.Activity
import androidx.annotation.DrawableRes

/** Lays the drawable behind the whole page: the activity window's background. */
fun applyPageBackground(activity: Activity, @DrawableRes res: Int) {
    activity.window.setBackgroundDrawableResource(res)
}
