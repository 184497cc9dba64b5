package ui

import android.app.Activity
import androidx.annotation.DrawableRes

/** Lays a drawable behind a screen's whole window. */
object ErrorToaster {

    @JvmStatic
    fun show(activity: Activity, @DrawableRes background: Int) {
        activity.window.setBackgroundDrawableResource(background)
    }
}
