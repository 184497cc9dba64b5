package common

import android.app.Dialog

/** Shows the dialog unless the activity it belongs to is finishing or already destroyed. */
fun Dialog.asSafe() {
    val owner = ownerActivity
    if (owner == null || (!owner.isFinishing && !owner.isDestroyed)) {
        show()
    }
}
