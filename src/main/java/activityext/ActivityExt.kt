package activityext

import android.app.Activity

/** Whether the activity can still show a dialog: neither finishing nor destroyed. */
fun Activity.isActivityValid(): Boolean = !isFinishing && !isDestroyed
